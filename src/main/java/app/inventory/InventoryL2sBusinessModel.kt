/*
 * Holds inventory results as a map from string keys to per-item stock details.
 */
package app.inventory

data class InventoryL2sBusinessModel(
    val inventoryItems: Map<String, InventoryL2sItem>
)
