/*
 * Handles spinner selection events for a loading item row. When a selection arrives and a view
 * model is bound, it tags the logger with the item and the position. It then either consumes the
 * item's one-shot skip flag, or raises the item's loading flag and subscribes to a delayed
 * completion that runs a ResetFlagAction for that item when it completes. The subscription is kept
 * in the view model's disposables, and both callbacks end by notifying the optional fallback
 * listener.
 */
package app.binding.adapter

import android.view.View
import android.widget.AdapterView
import app.binding.AttrChangedListener
import app.databinding.ItemLoadingBinding
import app.databinding.ItemLoadingBindingImpl
import app.logging.Logger
import app.rx.completable.CompletedSource
import app.rx.completable.DelayedCompletion
import app.rx.kotlin.addDisposable
import app.rx.kotlin.subscribeBy
import app.rx.schedulers.SchedulerProvider
import app.spinner.SpinnerSelectionHandler
import basket.purchase.ResetFlagAction
import java.util.Objects
import java.util.concurrent.TimeUnit

class ItemSelectionListener(
    listener: SpinnerSelectionHandler
) : AdapterView.OnItemSelectedListener {

    @JvmField
    val adapter: ItemSelectedListener? = listener

    @JvmField
    var fallbackListener: AttrChangedListener? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val connect = adapter

        if (connect != null) {
            // The adapter always comes from the constructor's SpinnerSelectionHandler, but the
            // binding cast throws ClassCastException if the binding is not an
            // ItemLoadingBindingImpl.
            val binding: ItemLoadingBinding = (connect as SpinnerSelectionHandler).binding as ItemLoadingBindingImpl
            val basketItemViewModel = binding.loadingItemViewModel
            val viewModel = binding.viewModel
            // Without a view model nothing is logged or scheduled, yet the fallback listener below
            // still fires.
            if (viewModel != null) {
                val forest = Logger.FOREST
                forest.setTagForAll("item: ${basketItemViewModel.item}")
                forest.setTagForAll("item position: $pos")
                // A set flag swallows this one selection event
                if (basketItemViewModel.skipSelection) {
                    basketItemViewModel.skipSelection = false
                } else {
                    basketItemViewModel.loading.set(true)
                    val completed = CompletedSource.INSTANCE
                    val unit = TimeUnit.MILLISECONDS
                    val scheduler = SchedulerProvider.defaultScheduler
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val delayed = DelayedCompletion(completed, unit, scheduler)
                    addDisposable(
                        delayed.subscribeBy(onComplete = ResetFlagAction(basketItemViewModel)),
                        viewModel.disposables
                    )
                }
            }
        }

        // Runs after every selection, including skipped and unbound ones, so the attribute
        // listener learns of each change.
        fallbackListener?.notifyChanged()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fallbackListener?.notifyChanged()
    }
}
