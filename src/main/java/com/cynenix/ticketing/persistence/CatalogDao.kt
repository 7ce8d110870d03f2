/*
 * Products are looked up one at a time by id, giving null when the id is unknown. Activation rules
 * are a property, and dependencies and expirations come back as whole lists.
 */
package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketrules.model.ActivationRule
import com.cynenix.ticketrules.model.Dependency
import com.cynenix.ticketrules.model.ExpirationRule

/**
 * The agency's stored catalog: its products and the activation, expiration and dependency rules
 * they name.
 */
interface CatalogDao {

    val activations: List<ActivationRule>

    fun getProductById(productId: String): ProductDataModel?

    fun getDependencies(): List<Dependency>

    fun getExpirations(): List<ExpirationRule>
}
