package databinding

import app.binding.TwoTextBinding6

/**
 * Binding of layout dialog_pay_setting_bottom_sheet: the layout catalogue binds it with PaySettingDialogBinding, whose generated class stands under the name TwoTextBinding6.
 */
typealias DialogPaySettingBottomSheetBinding = TwoTextBinding6

/** The sheet's pay setting button (the binding's second text view). */
val TwoTextBinding6.actionButton: android.widget.TextView
    get() = valueView

/** The sheet's cancel button (the binding's first text view). */
val TwoTextBinding6.iconView: android.widget.TextView
    get() = labelView
