package databinding

import app.binding.TwoTextBinding6

/**
 * Binding of layout dialog_pay_setting_bottom_sheet: the layout catalogue binds it with PaySettingDialogBinding, whose generated class stands under the name TwoTextBinding6.
 */
typealias DialogPaySettingBottomSheetBinding = TwoTextBinding6
