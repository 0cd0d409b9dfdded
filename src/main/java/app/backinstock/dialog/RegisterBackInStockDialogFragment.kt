/*
 * Bottom sheet that registers a back-in-stock request. Factory.newInstance stores five codes of a
 * RegistrationItem in the arguments, and setupDialog reads them back into a BackInStock on the
 * view model it shares with the parent fragment. It then subscribes to three streams on the main
 * thread. A completed registration logs, sends the same event to two analytics trackers, clears
 * the email stream and dismisses. Any emission of state or messages only dismisses. All
 * subscriptions sit in disposables and end in onDestroy.
 */
package app.backinstock.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.ActionSheetBinding
import app.config.VisibilityTracker
import app.config.observeMessage
import app.di.FragmentInjectable
import app.product5.BackInStockViewModel
import app.ui.bottomsheet.BindingBottomSheetDialogFragment
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.RegistrationItem
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.logging.Logger

class RegisterBackInStockDialogFragment : BindingBottomSheetDialogFragment<ActionSheetBinding>(),
    FragmentInjectable {

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var viewModel: BackInStockViewModel

    /**
     * Read from the arguments on each access, so it throws if the fragment was not created through
     * Factory.newInstance or the item's l2Id was null.
     */
    val l2Id: String
        get() = arguments?.getString("l2id")
            ?: throw IllegalStateException("Required value was null.")

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ActionSheetBinding =
        ActionSheetBinding.inflate(inflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = viewModelFactory
        viewModel = ViewModelProvider(requireParentFragment(), factory)[BackInStockViewModel::class.java]
    }

    override fun setupDialog(dialog: Dialog, i: Int) {
        super.setupDialog(dialog, i)

        binding.let { binding ->
            binding.viewModel = viewModel
            // Kept subscribed until onDestroy; the same tracker is also passed to observeMessage
            // below.
            doubleClickPreventer.observeDebounced().addTo(disposables)
            // Each required argument throws IllegalStateException when absent, so a missing code
            // fails setup before anything is set on the view model.
            val productId =
                arguments?.getString("productId")
                    ?: throw  IllegalStateException("Required value was null.")
            val colorCode =
                arguments?.getString("colorCode")
                    ?: throw IllegalStateException("Required value was null.")
            val sizeCode =
                arguments?.getString("sizeCode")
                    ?: throw IllegalStateException("Required value was null.")
            val pldCode = arguments?.getString("pldCode")
                ?: throw IllegalStateException("Required value was null.")
            // Set before the subscriptions below, so the view model holds these codes before any
            // result stream is subscribed.
            viewModel.backInStockResults.set(
                BackInStock(
                    l2Id = l2Id,
                    productId = productId,
                    colorCode = colorCode,
                    sizeCode = sizeCode,
                    pldCode = pldCode
                )
            )
            // Delivered on the main thread because the handler dismisses the dialog; both trackers
            // get category Products, action Click_BackInStock_Completion and this l2Id.
            viewModel.useCase32
                .observeBackInStock()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    Logger.FOREST.f("Back in Stock registration succeeded.")
                    analyticsManager.sendEvent(
                        category = "Products",
                        action = "Click_BackInStock_Completion",
                        eventParam = l2Id
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                        category = "Products",
                        action = "Click_BackInStock_Completion", l2id = l2Id
                    )
                    viewModel.emailStream.onNext("")
                    dismiss()
                }).addTo(disposables)
            // Any state emission, whatever its value, closes the sheet.
            viewModel.observeState().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                dismiss()
            }).addTo(disposables)
            viewModel.messages.observeMessage(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    dismiss()
                }).addTo(disposables)
        }
    }

    object Factory {
        fun newInstance(item: RegistrationItem) = RegisterBackInStockDialogFragment().apply {
            // Five keys, matching the reads in setupDialog and l2Id; a null field is stored as
            // null and makes those reads throw.
            arguments = Bundle(5).apply {
                putString("l2id", item.l2Id)
                putString("productId", item.productId)
                putString("colorCode", item.colorCode)
                putString("sizeCode", item.sizeCode)
                putString("pldCode", item.pldCode)
            }
        }
    }
}
