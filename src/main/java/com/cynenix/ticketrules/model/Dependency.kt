/*
 * Names a dependency with its message slug, optional start and end, and required product strings.
 */
package com.cynenix.ticketrules.model

data class Dependency(val name : String,
					  val invalidMessageSlug : String,
					  val start : TimeRule?,
					  val end : TimeRule?,
					  val requiredProducts : List<String>)
