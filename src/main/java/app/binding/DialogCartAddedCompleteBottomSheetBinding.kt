package app.binding

/**
 * Binding of layout dialog_cart_added_complete_bottom_sheet: the layout catalogue binds it with ProductDetailBinding, whose generated class stands under the name PriceActionBinding.
 */
typealias DialogCartAddedCompleteBottomSheetBinding = PriceActionBinding
