/*
 * Binds a basket row to two models. A BasketItemViewModel supplies its product's texts and two
 * progress bars, and a BasketItemsViewModel supplies the spinner's options. A tap on the submit
 * button becomes a delayed removal of the item. Setters and the two registered observables OR bits
 * into mDirtyFlags, and executeBindings takes and clears those bits, registers isLoading in slot 0
 * and isUpdating in slot 1, and refreshes only the views whose bits are set. The click sets
 * isLoading, so the loading bar appears through that same bind path before the removal runs.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AbsSpinnerBindingAdapter
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import basket.purchase.BasketItemViewModel
import basket.purchase.BasketItemsViewModel
import basket.purchase.RemoveBasketItemAction
import app.listener.ClickHandler
import app.listener.ItemSelectedListener
import com.dorritor.my.catalogue.R
import java.util.Objects
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Slots 1 and 8 hold the progress bars kept as fields here; the other listed slots go to the base
 * in its parameter order.
 */
class VariantSelectorBinding private constructor(
    view: View, component: DataBindingComponent?, bindings: Array<Any?>,
) :
    FormBinding(
        component,
        view,
        bindings[0] as ConstraintLayout,
        bindings[4] as TextView,
        bindings[9] as Button,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[6] as TextView,
        bindings[5] as TextView,
        bindings[7] as Spinner
    ), ClickHandler.Listener, ItemSelectedListener.Listener {
    /**
     * Bits: 0x1 isLoading, 0x2 isUpdating, 0x4 secondModel, 0x8 firstModel, 0x10 full rebind. -1
     * marks them all until init's invalidateAll.
     */
    private var mDirtyFlags = -1L

    val loadingProgress: ProgressBar
    val secondaryProgress: ProgressBar
    val clickListener: ClickHandler

    val itemSelectedListener: ItemSelectedListener

    constructor(view: View, component: DataBindingComponent?) : this(view, component, mapped(component, view))

    init {
        rootLayout.setTag(null)
        titleText.setTag(null)
        submitButton.setTag(null)
        hintText.setTag(null)
        errorText.setTag(null)
        helperText.setTag(null)
        countText.setTag(null)

        loadingProgress = bindings[1] as ProgressBar
        loadingProgress.setTag(null)

        secondaryProgress = bindings[8] as ProgressBar
        secondaryProgress.setTag(null)

        optionSpinner.setTag(null)

        view.setTag(R.id.dataBinding, this)
        // The only click handler, id 2; onClick doesn't look at the id.
        clickListener = ClickHandler(this, 2)

        itemSelectedListener = ItemSelectedListener(this)
        invalidateAll()
    }

    override fun executeBindings() {
        // Takes and clears the pending bits under the lock, so changes made during the bind are
        // kept for the next pass.
        var dirtyFlags = synchronized(this) {
            val tmp = mDirtyFlags
            mDirtyFlags = 0L
            tmp
        }

        val secondModel = this.secondModel
        val firstModel = this.firstModel

        var secondaryVisible = 0
        var loadingVisible = 0
        var productCode: String? = null
        var name: String? = null
        var price: String? = null
        var colorText: String? = null
        var sizeText: String? = null

        // The mask covers a full rebind, secondModel, and either observable.
        if (dirtyFlags and 0x17L != 0L) {
            // The secondary progress bar defaults to INVISIBLE and becomes VISIBLE only
            // while isUpdating is true.
            secondaryVisible = View.INVISIBLE

            // The loading bar is VISIBLE only while isLoading is true, and a null model or
            // observable counts as false. Registering slot 0 here makes each later change of
            // isLoading set bit 0x1.
            if (dirtyFlags and 0x15L != 0L) {
                val isLoading = secondModel?.isLoading
                updateRegistration(0, isLoading)
                val loading = isLoading?.get() ?: false
                if (dirtyFlags and 0x15L != 0L) {
                    dirtyFlags = if (loading) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
                loadingVisible = if (!loading) View.INVISIBLE else View.VISIBLE
            }

            if (dirtyFlags and 0x16L != 0L) {
                val isUpdating = secondModel?.isUpdating
                // Slot 1 does the same for isUpdating and bit 0x2.
                updateRegistration(1, isUpdating)
                val updating = isUpdating?.get() ?: false
                if (dirtyFlags and 0x16L != 0L) {
                    dirtyFlags = if (updating) {
                        dirtyFlags or 0x100L
                    } else {
                        dirtyFlags or 0x80L
                    }
                }
                if (updating) {
                    secondaryVisible = View.VISIBLE
                }
            } else {
                secondaryVisible = View.VISIBLE
            }

            // Texts change only with secondModel or a full rebind. A missing product gives price
            // "0.0" and null texts. The price is Double.toString, so 19.9 shows "19.9" and 20.0
            // shows "20.0".
            if (dirtyFlags and 0x14L != 0L) {
                val product = secondModel?.product
                val productPrice: Double
                val color: String?
                val size: String?
                if (product != null) {
                    productPrice = product.price
                    productCode = product.productCode
                    color = product.color
                    name = product.name
                    size = product.size
                } else {
                    productPrice = 0.0
                    size = null
                    productCode = null
                    name = null
                    color = null
                }
                price = productPrice.toString()
                // Color and size are passed as the arguments of the two format strings, null
                // included.
                colorText = titleText.resources.getString(R.string.cart_color, color)
                sizeText = countText.resources.getString(R.string.cart_size, size)
            }
        }

        // Options come from firstModel when it changes or on a full rebind.
        val optionsFlags = 0x18L and dirtyFlags
        val options = if (optionsFlags != 0L && firstModel != null) {
            firstModel.options
        } else {
            null
        }

        // colorText goes to titleText, name to hintText, productCode to errorText, price to
        // helperText, and sizeText to countText.
        if (dirtyFlags and 0x14L != 0L) {
            TextViewBindingAdapter.setText(titleText, colorText)
            TextViewBindingAdapter.setText(hintText, name)
            TextViewBindingAdapter.setText(errorText, productCode)
            TextViewBindingAdapter.setText(helperText, price)
            TextViewBindingAdapter.setText(countText, sizeText)
        }
        if (dirtyFlags and 0x10L != 0L) {
            submitButton.setOnClickListener(clickListener)
            val listener: ItemSelectedListener? = itemSelectedListener
            if (listener == null) {
                optionSpinner.setOnItemSelectedListener(null)
            } else {
                // The wrapper forwards selection events to this binding's ItemSelectedListener.
                optionSpinner.setOnItemSelectedListener(AdapterViewBindingAdapter.OnItemSelectedComponentListener(listener, null, null))
            }
        }

        if (dirtyFlags and 0x15L != 0L) {
            loadingProgress.visibility = loadingVisible
        }
        if (dirtyFlags and 0x16L != 0L) {
            secondaryProgress.visibility = secondaryVisible
        }
        if (optionsFlags != 0L) {
            val spinner = optionSpinner
            if (options != null) {
                // An existing list adapter is kept and handed the new options. Any other adapter,
                // or none, is replaced with a new one.
                AbsSpinnerBindingAdapter.setEntries(spinner, options)
            } else {
                // With no options, or no firstModel, the spinner loses its adapter and shows
                // nothing.
                spinner.setAdapter(null)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits with 0x10 alone, and every refresh mask in executeBindings includes that
     * bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Acts only when there is a firstModel, and secondModel must then be non-null. Setting
     * isLoading first shows the bar through slot 0. The 500 ms delay runs on the computation
     * scheduler, so RemoveBasketItemAction is called on that thread. The subscription is tied to
     * the list model's disposables.
     */
    override fun onClick(view: View, value: Int) {
        val loadingItemViewModel = this.secondModel
        val itemsViewModel = this.firstModel

        if (itemsViewModel != null) {
            loadingItemViewModel!!.isLoading.set(true)

            val source = Completable.complete()
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // The removal waits a moment so the loading bar is seen before the row goes.
            val delayed = source.delay(REMOVE_DELAY_MILLIS, unit, scheduler)
            itemsViewModel.disposables.add(
                delayed.subscribeBy(onComplete = RemoveBasketItemAction(itemsViewModel, loadingItemViewModel))
            )
        }
    }

    override fun onFieldChange(switchPart: Int, variableSetter: Any?, field: Int): Boolean {
        var dataChanged = false

        // Slot 0 (isLoading) sets 0x1 and slot 1 (isUpdating) sets 0x2, each only for field id 0;
        // anything else returns false.
        when (switchPart) {
            0 -> {
                if (field == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                        dataChanged = true
                    }
                }
                return dataChanged
            }
            1 -> {
                if (field == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2L
                        dataChanged = true
                    }
                }
                return dataChanged
            }
        }
        return false
    }

    /**
     * secondModel drives the texts and bars through bit 0x4, and firstModel drives the spinner
     * options through bit 0x8.
     */
    override fun setSecondModel(viewModel: BasketItemViewModel?) {
        this.secondModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(113)
        requestRebind()
    }

    override fun setFirstModel(viewModel: BasketItemsViewModel?) {
        this.firstModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {
        private val mIncludes: ViewDataBinding.IncludedLayouts? =
            null
        private val SPARSE_INT_ARRAY = SparseIntArray()

        /** How long the loading bar shows before a removed item leaves the list. */
        private const val REMOVE_DELAY_MILLIS = 500L

        init {
            // item_image and divider get slots 10 and 11 of the 12-slot array; this class reads
            // neither slot.
            SPARSE_INT_ARRAY.put(R.id.item_image, 10)
            SPARSE_INT_ARRAY.put(R.id.divider, 11)
        }

        private fun mapped(
            component: DataBindingComponent?,
            view: View,
        ): Array<Any?> {
            // Builds the 12-slot array that the constructor indexes.
            val bindings = ViewDataBinding.mapBindings(
                component,
                view,
                12,
                mIncludes,
                SPARSE_INT_ARRAY
            )

            return bindings
        }
    }

    /**
     * 113 sets secondModel and 207 sets firstModel; any other id sets nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (113 == variableId) {
            setSecondModel(variable as BasketItemViewModel?)
        } else if (207 == variableId) {
            setFirstModel(variable as BasketItemsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
