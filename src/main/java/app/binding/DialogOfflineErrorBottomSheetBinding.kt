package app.binding

/**
 * Binding of layout dialog_offline_error_bottom_sheet: the layout catalogue binds it with OfflineDialogBinding, whose generated class stands under the name ButtonTextBinding2.
 */
typealias DialogOfflineErrorBottomSheetBinding = ButtonTextBinding2
