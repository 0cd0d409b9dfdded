/*
 * Handles the load errors reported for the ranking tab screen. If any error is an access
 * restriction, it shows a confirm dialog that touching outside does not close, and the dialog's
 * positive result runs ContentRetryAction. Otherwise only the first error is used. If that error
 * has a message resource, it appears as an error snackbar over the pager, with TabListRefresh as
 * the retry action.
 */
package app.productlist2

import android.os.Bundle
import app.binding2.showErrorSnackbar
import app.bridge.DispatchAdapter
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.dialog2.ConfirmDialogFragment
import com.dorritor.my.catalogue.R

class ExcessiveAccessHandler(private val fragment: RankingListTabFragment) : Function1<List<ErrorData>, Unit> {

    override fun invoke(errors: List<ErrorData>) {
        // The check is by identity against the enum constant. One access-restriction error
        // anywhere in the list is enough to take the dialog path, even if it is not first.
        val result = errors.any {
            it.errorType === Failure.FailureType.ACCESS_RESTRICTION
        }

        if (result) {
            val options = Bundle()
            // checkNotNull throws IllegalStateException when the fragment is not attached to a
            // fragment manager.
            val manager = checkNotNull(fragment.fragmentManager)
            val lifecycleOwner = fragment.viewLifecycleOwner

            options.putInt(
                "title",
                R.string.text_app_error_excessive_access_dialog_title
            )

            // The view model's message is used when it is not empty. Only an empty message falls
            // back to the generic description string.
            val description = fragment.tabListVm.getErrorMessage().ifEmpty {
                fragment.requireContext().getString(
                    R.string.text_app_error_excessive_access_dialog_description
                )
            }

            options.putBoolean(
                "should_dismiss_on_touched_outside",
                false
            )

            options.putInt(
                "positive_label",
                R.string.text_ok
            )

            options.putString(
                "message_string",
                description
            )

            val retryAction = ContentRetryAction(fragment)
            // The listener is registered with the view lifecycle owner, so the fragment manager
            // drops it once the fragment's view is destroyed.
            manager.setFragmentResultListener("positive_listener", lifecycleOwner, DispatchAdapter(retryAction, 7))
            val dialog = ConfirmDialogFragment()

            dialog.arguments = options
            dialog.show(manager, "")
        } else {
            val firstOrNull = errors.firstOrNull()
            // Nothing is shown when the list is empty or when the first error has no message
            // resource. Errors after the first are ignored.
            if (firstOrNull != null && firstOrNull.errorMessageRes != null) {
                val pager = fragment.binding.viewPager
                val networkStateObserver = fragment.navigator3
                val retryAction = TabListRefresh(fragment)
                fragment.showErrorSnackbar(firstOrNull, pager, networkStateObserver, retryAction)
            }
        }
    }
}
