// Stands in for io.fabric.sdk.android.Kit of the Fabric SDK (crash reporting host service, not
// served by any registry): a service that Fabric.with starts.
package io.fabric.sdk.android;

/**
 * There are no abstract members here, unlike the real Kit, whose subclasses must implement
 * getIdentifier and getVersion.
 */
public abstract class Kit {
}
