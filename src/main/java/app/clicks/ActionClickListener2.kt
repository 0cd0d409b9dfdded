/*
 * Routes one View.OnClickListener class to many unrelated screens: each instance pairs a target
 * with an actionId, and onClick runs the single branch for that id against the target. Branches
 * dismiss dialogs, notify listeners, toggle password visibility, build a confirmation dialog,
 * complete an update, log events and push values into view model subjects. Instances share no
 * state. Every branch reads what it needs from its target at click time, so the target's fields
 * must be ready before the view can be clicked.
 */
package app.clicks

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.b0_2
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.my.catalogue.R
import app.product2.ProductParentFragment
import app.product2.ProductDetailFragment
import app.productlist2.ProductRecommendationFragment
import app.payment.dialog.PaymentMessageDialog
import app.dialog2.ConfirmDialogFragment
import app.search.ui.SearchTopSections
import app.sync.ContentViewModel
import app.productsearch.filter.StoreFilterCell
import app.search.mapper.SuggestType
import app.search.topic.CategoryDestination
import app.search.topic.Topic
import app.search.topic.TopicType
import app.menu2.BaseMenuFragment
import app.daldatix.DaldaTixColorItem
import coupon2.CouponBarcodeDialog
import app.dialog.DialogActionListener
import app.buttons.DialogButtonListener
import app.events.ClickEvent
import app.touch.PasswordToggle
import app.bank.BankInputViewModel
import app.util.KeyboardHelper

/**
 * Each actionId branch casts target to its own type, so a mismatched pair throws
 * ClassCastException. Any actionId above 13 falls to the DaldaTixColorItem branch.
 */
class ActionClickListener2(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {
    /**
     * The actionId fixed at construction picks exactly one branch per click, and the target is
     * cast only inside that branch, so a wrong target type fails when the view is clicked, not
     * when the listener is created.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                CollectionSizes.handleClick(target as CollectionSizes, view)
            }
            1 -> {
                val dialog = target as ConfirmDialogFragment
                // The dialog is dismissed first, and only then is an empty Bundle passed along
                // with it under the key "negative_listener".
                dialog.dismissDialog()
                b0_2.a(Bundle(0), dialog, "negative_listener")
            }
            2 -> {
                val viewModel = target as BankInputViewModel
                val item = viewModel.item
                // A click with no item does nothing; the listener is told only about a non-null
                // item.
                if (item != null) {
                    viewModel.listener.onItemSelected(item)
                }
            }
            3 -> {
                (target as PaymentMessageDialog).u0(false, false)
            }
            4 -> {
                (target as Snackbar).b(3)
            }
            5 -> {
                val toggle = target as PasswordToggle
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor is read before the transformation is swapped so it can be put
                    // back afterwards; for example, with the cursor at 5 the visibility switches
                    // and setSelection(5) returns the cursor there.
                    val selectionEnd = editText.selectionEnd
                    // The field is read again from the toggle; if that read gives null, the else
                    // branch runs and the text is hidden.
                    val current = toggle.editText
                    // Switch between hidden and visible password text, keeping the cursor
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and setSelection rejects
                    // negative positions, so the cursor is only restored for 0 or more.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // Runs after the swap, so it sees the new transformation method.
                    toggle.refreshState()
                }
            }
            6 -> {
                val fragment = target as CouponBarcodeDialog
                // Confirmation dialog in the CustomDialog style; only the positive button hands
                // the fragment on, to DialogActionListener with action 2, while the negative
                // button gets DialogButtonListener(1) without it.
                val builder = androidx.appcompat.app.b_2.a_2(fragment.g0(), R.style.CustomDialog)
                builder.b(R.string.text_make_coupon_redeemed)
                builder.a(R.string.text_redeem_confirmation)
                builder.setPositiveButton(R.string.text_ok, DialogActionListener(fragment, 2))
                    .setNegativeButton(R.string.text_cancel, DialogButtonListener(1)).create().show()
            }
            7 -> {
                val activity = target as DeepLinkActivity
                // The update is completed before the two events for the restart button are logged.
                activity.flexibleUpdateViewModel.updateManager.completeUpdate()
                activity.analyticsTracker.sendEvent("Update", "Click", "RestartButton")
                activity.eventLogger.logEvent("update_dialog", "click_button", "restart")
            }
            8 -> {
                val fragment = target as BaseMenuFragment
                // The menu is hidden before the listener receives the fragment's current
                // selectedMenu.
                fragment.hideMenu()
                fragment.menuListener.onMenuSelected(fragment.selectedMenu)
            }
            9 -> {
                val viewModel = target as ContentViewModel
                // Logs the membership button click, then pushes the fixed membership deep link
                // string into deepLinkSubject.
                viewModel.eventLogger.logEvent("message_box", "click_button", "open_membership_button")
                viewModel.deepLinkSubject.c("shopapp://membership")
            }
            10 -> {
                val fragment = target as ProductDetailFragment
                // Both the detail view model and the product use case are refreshed, so the
                // screen's data reloads.
                fragment.detailViewModel.reload()
                fragment.productViewModel.productUseCase.refresh()
            }
            11 -> {
                val fragment = target as ProductRecommendationFragment
                // Safe cast: if there is no parent, or it is of another type, the click does
                // nothing.
                val parentFragment = fragment.D as? ProductParentFragment
                parentFragment?.close()
            }
            12 -> {
                val item = target as SearchTopSections.TrendingWordItem
                // The topic type test ignores case, so "Feature" gives FEATURE and every other
                // type, "custom" included, gives NEWCATEGORY. The branches below compare types
                // exactly, so only lower-case types take any action.
                val topicType = if (item.word.type.equals("feature", false)) TopicType.FEATURE else TopicType.NEWCATEGORY
                val word = item.word
                val viewModel = item.viewModel
                if (word.type == "feature" || word.type == "custom") {
                    // A null title or url becomes an empty string for the topic, but
                    // openUrlSubject gets a pair only when url is non-null; for example, url "x"
                    // with no title gives ("x", "").
                    viewModel.openTopic(Topic(type = topicType, title = word.title ?: "", url = word.url ?: ""))
                    val url = word.url
                    if (url != null) {
                        val title = word.title ?: ""
                        viewModel.openUrlSubject.c(Pair(url, title))
                    }
                } else if (word.type == "keyword") {
                    // Keyword words fill keywordSubject, start a keyword search with the title and
                    // hide the keyboard; a null title searches for an empty string.
                    viewModel.keywordSubject.c(word.title ?: "")
                    item.searchHandler.search(SuggestType.Keyword, word.title ?: "", false)
                    KeyboardHelper.hideKeyboard(item.rootView)
                } else if (word.type == "l3") {
                    // L3 words navigate directly to their category, built from the word's three id
                    // and name levels plus an empty list and two null values; any other type is
                    // ignored.
                    viewModel.navigate(
                        CategoryDestination.L3(
                            word.l1Id, word.l1Name, word.l2Id, word.l2Name, word.l3Id, word.l3Name,
                            emptyList(), null, null
                        ),
                        true
                    )
                }
            }
            // Emits the shared ClickEvent object into the store filter's clearSubject.
            13 -> {
                (target as StoreFilterCell).viewModel.clearSubject.c(ClickEvent)
            }
            else -> {
                // Any other actionId selects the item's own color through its view model's
                // selectedColor.
                val item = target as DaldaTixColorItem
                item.viewModel.selectedColor.select(item.color)
            }
        }
    }
}
