package app.dialog2

import android.app.Dialog
import android.os.Bundle
import com.dorritor.my.catalogue.R

/**
 * Both actions default to no-op lambdas, so either button can be pressed without any caller
 * callback.
 */
class ConfirmDialogFragment(
    private val onClickYesAction: () -> Unit = {},
    private val onClickNoAction: () -> Unit = {},
) : PaymentDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a negative label is passed. On either button the caller's action runs first, then
        // dismiss().
        return createDialog(
            fragment = this,
            titleRes = R.string.text_503_error_description_1,
            descriptionRes = R.string.text_withdraw_from_app_membership_error02,
            negativeTextRes = R.string.text_try_again,
            onPositiveAction = {
                onClickYesAction.invoke()
                // The callers that register by key hear the button as a fragment result.
                parentFragmentManager.setFragmentResult("positive_listener", Bundle())
                dismiss()
            },
            onNegativeAction = {
                onClickNoAction.invoke()
                parentFragmentManager.setFragmentResult("negative_listener", Bundle())
                dismiss()
            },
        )
    }
}
