/*
 * Pairs a floor-map flag with the optional parsed list of enabled store ids.
 */
package app.stock

data class FloormapEnabledStoresBusinessModel(
    val floormapEnabled: Boolean,
    val floorMapEnabledStoreId: FloormapEnabledStores?,
)
