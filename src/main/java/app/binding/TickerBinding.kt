/*
 * Binds a product-detail ticker row. The title shows the model's empty-state text, the row's
 * enabled state follows the spinner flag, and the row's visibility is animated from the banner
 * flag. Tapping the row logs a click_ticker analytics event and pushes the ticker URL to
 * addToCartEvents; tapping the arrow image turns the banner flag off. Three observable fields are
 * watched through registration slots 0 to 2, and each marks its own dirty bit (1, 2 or 4). A new
 * model sets bit 8 and a full refresh sets bit 16, and executeBindings applies only the parts
 * those bits select.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsTracker3
import app.binding2.ViewBindings as ViewBindingAdapter
import app.listener.OnClickCallback
import app.model.TickerBusinessModel
import app.product2.UrlItem
import app.product5.ProductDetailViewModel2 as ProductDetailViewModel
import com.dorritor.my.catalogue.R

/**
 * The base class receives slot 1 as its image view, which is used as the arrow button.
 */
class TickerBinding private constructor(
        view: View,
        bindingComponent: DataBindingComponent?,
        bindings: Array<Any>
    ) : MediaImageBinding(bindingComponent, view, bindings[1] as ImageView), OnClickCallback.ClickHandler {

    /**
     * Maps four views. Slot 3 comes from the right_arrow id; the other slots are found by their
     * binding tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    /**
     * Every bit is set until the init block's invalidateAll stores 16.
     */
    var dirtyFlags = -1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val titleView: TextView = bindings[2] as TextView
    
    /**
     * The source ids 1 and 2 let onClick tell a row tap from an arrow tap.
     */
    val rowClickListener: OnClickCallback = OnClickCallback(this, 1)
    val arrowClickListener: OnClickCallback = OnClickCallback(this, 2)

    /** The bound view model, held in the base's viewModel field. */
    @set:JvmName("assignImage")
    private var image: ProductDetailViewModel?
        get() = viewModel
        set(value) { viewModel = value }

    /**
     * Routing through setImage makes base-class callers also set bit 8 and notify id 211.
     */
    override fun setViewModel(data: ProductDetailViewModel?) = setImage(data)

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.right_arrow, 3)
        }
    }

    /**
     * Clears the binding tags on the three mapped views, then stores this object on the root view.
     */
    init {
        imageView.setTag(null)
        rootLayout.setTag(null)
        titleView.setTag(null)

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * The slots match executeBindings: 0 is the empty-state text, 1 the spinner flag and 2 the
     * banner flag.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeImageEmptyStateText(obj as ObservableField<*>?, fieldId)
        1 -> onChangeImageShowSpinnerState(obj as ObservableField<*>?, fieldId)
        2 -> onChangeImageShowBannerState(obj as ObservableField<*>?, fieldId)
        else -> false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 16 is included in the masks 25, 26, 28 and 31, so a full refresh runs every
            // branch, including attaching the click listeners.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * Bit 8 re-reads all three fields from the new model and moves the observers to them.
     */
    fun setImage(productDetailViewModel: ProductDetailViewModel?) {
        this.image = productDetailViewModel

        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }

        notifyPropertyChanged(211);
        requestRebind();
    }

    private fun onChangeImageShowSpinnerState(showSpinnerField: ObservableField<*>?, fieldId: Int): Boolean {
        // Only a whole-field change (id 0) marks the spinner bit.
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }

        return true
    }

    private fun onChangeImageShowBannerState(showBannerField: ObservableField<*>?, fieldId: Int): Boolean {
        // Only a whole-field change (id 0) marks the banner bit.
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }

        return true
    }

    private fun onChangeImageEmptyStateText(emptyStateField: ObservableField<*>?, fieldId: Int): Boolean {
        // Only a whole-field change (id 0) marks the text bit.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    /**
     * Both branches do nothing when no model is bound. For an arrow tap, setting showBannerState
     * to false is observed through slot 2, which sets bit 4 and on the next bind animates the row
     * out.
     */
    override fun onClick(view: View?, sourceId: Int) {
        if (sourceId == 1) {
            val viewModel = this.image
            if (viewModel != null) {

                val ticker : TickerBusinessModel = viewModel.pdpTickerItem;
                AnalyticsTracker3.sendUaEvent(viewModel.eventTracker, ticker.gaCategory, "click_ticker", ticker.gaLabel);

                val urlItem = UrlItem(ticker.url)
                viewModel.addToCartEvents.onNext(urlItem)
            }
        } else if (sourceId == 2) {
            val viewModel = this.image
            if (viewModel != null) {
                viewModel.showBannerState.set(false);
            }
        }
    }

    override fun executeBindings() {
        var emptyStateText : String? = null

        var dirtyBits = 0L
        var showSpinner = false
        var showBanner = false
        
        synchronized(this) {
            dirtyBits = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        
        val viewModel = this.image

        // field and boxedValue are reused by all three blocks below.
        var field : ObservableField<*>?; 
        var boxedValue : Boolean?; 
        
        // 31 covers every bit. 25 = 1|8|16 is for the text, 26 = 2|8|16 for the spinner and 28 =
        // 4|8|16 for the banner; for example, bits 2|4 skip the text block.
        if ((dirtyBits and 31L) != 0L) {
            if ((dirtyBits and 25L) != 0L) {
                if (viewModel != null) {
                    field = viewModel.emptyStateText
                } else {
                    field = null
                }
                updateRegistration(0, field)
                if (field != null) {
                    emptyStateText = field.get()
                }
            }
            if ((dirtyBits and 26L) != 0L) {
                if (viewModel != null) {
                    field = viewModel.showSpinnerState
                } else {
                    field = null
                }
                updateRegistration(1, field)
                if (field != null) {
                    boxedValue = field.get()
                } else {
                    boxedValue = null
                }
                // A null field or null value becomes false, which leaves the row disabled.
                showSpinner = ViewDataBinding.safeUnbox(boxedValue)
            }
            if ((dirtyBits and 28L) != 0L) {
                if (viewModel != null) {
                    field = viewModel.showBannerState
                } else {
                    field = null
                }
                updateRegistration(2, field)
                if (field != null) {
                    boxedValue = field.get()
                } else {
                    boxedValue = null
                }
                // A null banner value likewise becomes false.
                showBanner = ViewDataBinding.safeUnbox(boxedValue)
            }
        }

        // Listeners are attached only on a full refresh. The arrow is the base class's image view.
        if ((dirtyBits and 16L) != 0L) {
            this.imageView.setOnClickListener(this.arrowClickListener)
            this.rootLayout.setOnClickListener(this.rowClickListener)
        }
        if ((dirtyBits and 26L) != 0L) {
            this.rootLayout.setEnabled(showSpinner)
        }
        if ((dirtyBits and 28L) != 0L) {
            // Passes the unboxed banner flag along with two null arguments.
            ViewBindingAdapter.animateVisibility(this.rootLayout, showBanner, null, null)
        }
        if ((dirtyBits and 25L) != 0L) {
            // A null text clears the title.
            TextViewBindingAdapter.setText(this.titleView, emptyStateText as CharSequence?)
        }
    }

    /**
     * Only id 211 is accepted; it binds the product detail model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (211 == variableId) {
            setImage(variable as ProductDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
