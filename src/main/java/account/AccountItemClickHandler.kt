/*
 * Turns a tapped account setting item into an action. Most items open a web page through
 * fragment.navigator, using a URL from its configuration and a localized title. LOGOUT only emits
 * a signal, and WITHDRAW shows a confirmation dialog whose OK button leads to the view model. Any
 * item without a branch does nothing.
 */
package account

import account.settings.AccountSettingItem
import android.os.Bundle
import app.bridge.DispatchAdapter
import app.config.SharedHolder
import app.binding.emit
import com.dorritor.my.catalogue.R
import dialog.ConfirmDialogFragment
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function object, as Lambda's arity of 1 states. It reads navigator and viewModel
 * from the fragment at each call, so it keeps no state of its own.
 */
class AccountItemClickHandler(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<AccountSettingItem?, Unit> {
    override fun invoke(item: AccountSettingItem?) {
        // The parameter type allows null, but !! throws NullPointerException before any branch
        // runs.
        when (item!!) {
            AccountSettingItem.EDIT_ACCOUNT -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.memberInfoEditUrl(),
                    navigator.context.getString(R.string.text_memberinfo_edit)
                )
            }
            AccountSettingItem.EDIT_EMAIL -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.changeEmailUrl(),
                    navigator.context.getString(R.string.text_change_email_title)
                )
            }
            AccountSettingItem.EDIT_PASSWORD -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.editPasswordUrl(),
                    navigator.context.getString(R.string.text_edit_pw_title)
                )
            }

            AccountSettingItem.ORDER_SETTING -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.expressOrderSettingUrl(),
                    navigator.context.getString(R.string.text_express_order_setting_title)
                )
            }
            AccountSettingItem.CREDIT_CARD -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.creditCardListUrl(),
                    navigator.context.getString(R.string.text_creditcard_list)
                )
            }

            // The only branch that calls openUrl instead of openWebContent, still with a
            // configured URL and a localized title.
            AccountSettingItem.GIFT_CARD -> {
                val navigator = fragment.navigator
                navigator.openUrl(
                    navigator.configuration.giftCardBalanceUrl(),
                    navigator.context.getString(R.string.text_giftcard_balance)
                )
            }
            AccountSettingItem.ADDRESS_BOOK -> {
                val navigator = fragment.navigator
                navigator.openWebContent(
                    navigator.configuration.addressBookEditUrl(),
                    navigator.context.getString(R.string.text_addressbook_edit)
                )
            }

            AccountSettingItem.CONFIRM_MYSIZE -> {
                val navigator = fragment.navigator
                navigator.openWebContent(navigator.configuration.mySizeConfirmEditUrl(), navigator.context.getString(R.string.text_mysize_confirm_edit))
            }
            AccountSettingItem.SUBMITTED_REVIEW -> {
                val navigator = fragment.navigator
                navigator.openWebContent(navigator.configuration.submittedReviewsUrl(), navigator.context.getString(R.string.text_see_all_submited_review))
            }
            // Nothing opens here. SharedHolder goes out on reauthSignal, so whoever observes that
            // signal decides what logout does.
            AccountSettingItem.LOGOUT -> fragment.viewModel.reauthSignal.emit(SharedHolder)
            AccountSettingItem.WITHDRAW -> {
                val bundle = Bundle()
                // This throws IllegalStateException when fragmentManager is null, before either listener
                // is registered or the dialog is created.
                val fm = fragment.fragmentManager ?: throw IllegalStateException("Required value was null.")
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view. Both listeners below are tied to this owner, so they only deliver
                // while the view lifecycle is active.
                val owner = fragment.viewLifecycleOwner
                // The title is stored as a string resource id, while the message below is resolved
                // to text first and stored under a different key, "message_string".
                bundle.putInt(
                    "title",
                    R.string.text_withdraw_from_app_membership
                )
                val confirmMessage =
                    fragment.requireContext().getString(R.string.text_explanation_withdraw_from_app_membership)
                bundle.putString("message_string", confirmMessage)
                // The listeners are registered through fm by key instead of being put into the
                // bundle. OK triggers requestCheckCoupon, and cancel gets a dispatcher with a null
                // callback.
                fm.setFragmentResultListener("positive_listener", owner, DispatchAdapter({
                    fragment.viewModel.requestCheckCoupon()
                }, 7))
                // Both button labels are stored as resource ids, like the title.
                bundle.putInt("positive_label", R.string.text_ok)
                fm.setFragmentResultListener("negative_listener", owner, DispatchAdapter(null, 5))
                bundle.putInt("negative_label", R.string.text_cancel)
                // The dialog gets its arguments from the bundle, so every bundle entry must be
                // written before the arguments are set.
                val dialog = ConfirmDialogFragment()
                dialog.arguments = bundle
                dialog.show(fm, "")
            }
            else -> {}
        }
    }
}
