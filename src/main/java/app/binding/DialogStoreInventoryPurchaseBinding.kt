package app.binding

/**
 * Binding of layout dialog_store_inventory_purchase: the layout catalogue binds it with ServiceSettingsItemBinding, whose generated class stands under the name CheckBoxButtonBinding.
 */
typealias DialogStoreInventoryPurchaseBinding = CheckBoxButtonBinding
