/*
 * Binds a product detail view model to a tile of views: flags, price, title, rating text, rating
 * bar, review count and subtitle. Only the parts whose inputs changed are redrawn. The view
 * model's observables are registered in local slots 0–12, and a change in one reaches
 * onFieldChange, which sets that slot's bit in dirtyFlags. setProductItem adds bit 0x4000,
 * invalidateAll replaces the flags with 0x8000, and both schedule a rebind. executeBindings then
 * takes and clears the flags, re-reads and re-registers only the observables whose masks match,
 * and pushes the values to the views, while review-row clicks go through onClick to the model.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.catalogue.HomeSection
import app.listener.ClickHandler
import app.product5.ProductDetailViewModel2
import app.product6.ProductFlag2
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R

/**
 * Slots from the mapped bindings array are handed to the base in the order its constructor takes
 * them; slot 0, the root layout, is only touched in init.
 */
class ProductTileBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ProductRatingBinding(bindingComponent, view,
        bindings[6] as FlagView,
        bindings[1] as PriceView,
        bindings[8] as TextView,
        bindings[2] as LinearLayout,
        bindings[4] as TextView,
        bindings[3] as RatingBar,
        bindings[5] as TextView,
        bindings[7] as TextView), ClickHandler.Listener {

    /**
     * Bit set of pending work: 0x1 to 0x1000 are observable slots 0 to 12 (bit = 1 shl slot),
     * 0x4000 marks a new view model and 0x8000 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Single handler for the review row, created with id 1; it calls back into onClick.
     */
    @JvmField
    val reviewClickListener: ClickHandler

    /** The bound view model, held in the base's productItem field. */
    private var mProductItem: ProductDetailViewModel2?
        get() = productItem
        set(value) { productItem = value }
    /**
     * reviewLayout and ratingText are plain aliases for the base's container and dateText views
     * and hold no state of their own.
     */
    private val reviewLayout: LinearLayout get() = container
    private val ratingText: TextView get() = dateText

    // The views are looked up once and handed to the primary constructor
    constructor(view: View, bindingComponent: DataBindingComponent?)
        : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

    /**
     * Runs after the base constructor has stored the views. Clearing each tag drops the markers
     * the layout used to locate bound views, and tagging the root with R.id.dataBinding lets this
     * binding be found from the view. The click handler is created before invalidateAll so that
     * the first pass, which sees 0x8000, has a listener to attach.
     */
    init {
        flagView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        priceView.setTag(null)
        titleText.setTag(null)
        reviewLayout.setTag(null)
        ratingText.setTag(null)
        ratingBar.setTag(null)
        reviewCountText.setTag(null)
        subtitleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        reviewClickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * True while any bit remains, including the -1 set at construction.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * Replaces the flags rather than OR-ing them; 0x8000 is part of every mask in executeBindings,
     * so the next pass rebinds every view and re-registers every observable.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L
        }
        requestRebind()
    }

    // fieldId 0 stands for a change of the whole observable
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case casts the source back to the type registered in that slot. Ids outside 0–12
        // fall through to false, so nothing is rebound.
        when (localFieldId) {
            0 -> {
                return onChangeProduct1SelectedColorLabel(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeProduct1PriceDescription(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeProduct1SubscribeToStreams(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeProduct1DiscountThreshold(`object` as ObservableFloat?, fieldId)
            }
            4 -> {
                return onChangeProduct1CollapseState(`object` as ObservableArrayList<*>?, fieldId)
            }
            5 -> {
                return onChangeProduct1ColorState2(`object` as ObservableBoolean?, fieldId)
            }
            6 -> {
                return onChangeProduct1CodeState(`object` as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeProduct1IsDeliverable(`object` as ObservableBoolean?, fieldId)
            }
            8 -> {
                return onChangeProduct1ColorFlag(`object` as ObservableBoolean?, fieldId)
            }
            9 -> {
                return onChangeProduct1MessageState(`object` as ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeProduct1QuantityState(`object` as ObservableFloat?, fieldId)
            }
            11 -> {
                return onChangeProduct1AverageRating(`object` as ObservableFloat?, fieldId)
            }
            12 -> {
                return onChangeProduct1HintState(`object` as ObservableInt?, fieldId)
            }
        }
        return false
    }

    /**
     * Sets 0x1, which is in mask 0xc80b, so the next pass rebinds the price view.
     */
    private fun onChangeProduct1SelectedColorLabel(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * 0x2 also falls in 0xc80b and re-runs PriceView.bindPrice.
     */
    private fun onChangeProduct1PriceDescription(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * 0x4 reaches mask 0xc004, so the review-count text is formatted again from the new string.
     */
    private fun onChangeProduct1SubscribeToStreams(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * 0x8 is in 0xc80b; a new float here is passed as bindPrice's second argument on the next
     * pass.
     */
    private fun onChangeProduct1DiscountThreshold(`object`: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * 0x10 matches both 0xc010 and 0xc110, so the flag view and the price view's flags are both
     * rebound from the list.
     */
    private fun onChangeProduct1CollapseState(`object`: ObservableArrayList<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * 0x20 reaches only mask 0xc020, which re-runs the flag view's visibility animation.
     */
    private fun onChangeProduct1ColorState2(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * 0x40 re-sets ratingText from the new string.
     */
    private fun onChangeProduct1CodeState(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * 0x80 reaches 0xc080 and re-runs the title's visibility animation.
     */
    private fun onChangeProduct1IsDeliverable(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * 0x100 shares mask 0xc110 with the list in slot 4, so both are read again together before
     * PriceView.bindFlags.
     */
    private fun onChangeProduct1ColorFlag(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * 0x200 re-sets the title text.
     */
    private fun onChangeProduct1MessageState(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * 0x400 recomputes the rating bar's whole- or half-star value.
     */
    private fun onChangeProduct1QuantityState(`object`: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * 0x800 is the fourth observable in 0xc80b; its value feeds bindPrice's sixth argument.
     */
    private fun onChangeProduct1AverageRating(`object`: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * 0x1000 reaches 0xd000, which shows the review row only when the count is above zero.
     */
    private fun onChangeProduct1HintState(`object`: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Stores the model through the base's productItem field and ORs in 0x4000, which every mask
     * except the bare 0x8000 listener check contains. It then announces variable id 207 and
     * schedules a rebind. Passing null makes the next pass hand null to every updateRegistration
     * and push default values to every view.
     */
    override fun setProductItem(productItem: ProductDetailViewModel2?) {
        this.mProductItem = productItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * The handler id is ignored because only id 1 exists. Nothing happens when no model is bound;
     * otherwise the click is reported with HomeSection.TOP.
     */
    override fun onClick(handler: View, i: Int) {
        val productItem: ProductDetailViewModel2? = mProductItem
        productItem?.onReviewClick(HomeSection.TOP)
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. Values are gathered into locals
     * first, and then the views are updated, each step guarded by the mask of bits that can affect
     * it.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val product1: ProductDetailViewModel2? = mProductItem

        // Defaults used when the model is null. Each view update's mask is covered by the block
        // that gathers its value, so a default is not pushed for a block that was skipped.
        var product1ShowsDiscount = false
        var product1AverageRating = 0.0f
        var product1ColorState2 = false
        var product1PriceDescription: String? = null
        var product1PriceOptionEnabled = false
        var product1IsCartEnabled = false
        var product1QuantityState = 0.0f
        var product1HasHints = false
        var product1DiscountThreshold = 0.0f
        var product1CollapseState: ObservableList<ProductFlag2>? = null
        var product1CodeState: String? = null
        var product1MessageState: String? = null
        var product1SelectedColorLabel: String? = null
        var product1IsDeliverable = false
        var product1ColorFlag = false
        var product1SubtitleEnabled = false
        var reviewCountLabel: String? = null
        // 0xdfff covers every bit except 0x2000, so any bit used below enters this block.
        if ((dirtyFlags and 0xdfffL) != 0L) {
            // Worked mask: 0xc80b = 0x8000 | 0x4000 | 0x800 | 0x8 | 0x2 | 0x1, meaning
            // invalidation, a new model, or a change in slot 11, 3, 1 or 0. All four observables
            // are read again together because bindPrice takes them all at once.
            if ((dirtyFlags and 0xc80bL) != 0L) {
                var selectedColorLabel: ObservableField<String>? = null
                var priceDescription: ObservableField<String>? = null
                var discountThreshold: ObservableFloat? = null
                var averageRating: ObservableFloat? = null
                if (product1 != null) {
                    selectedColorLabel = product1.selectedColorLabel
                    priceDescription = product1.priceDescription
                    product1ShowsDiscount = product1.showsDiscount
                    discountThreshold = product1.discountThreshold
                    product1PriceOptionEnabled = product1.featureFlags.isPriceOptionEnabled()
                    product1IsCartEnabled = product1.isCartEnabled
                    averageRating = product1.averageRating
                }
                // Re-registering moves the listeners onto the current model's observables,
                // replacing those of any previous model, so later changes arrive in onFieldChange
                // under these slot numbers.
                updateRegistration(0, selectedColorLabel)
                updateRegistration(1, priceDescription)
                updateRegistration(3, discountThreshold)
                updateRegistration(11, averageRating)
                product1SelectedColorLabel = selectedColorLabel?.get()
                product1PriceDescription = priceDescription?.get()
                // A missing observable falls back to 0, so bindPrice always receives a number.
                product1DiscountThreshold = discountThreshold?.get() ?: 0.0f
                product1AverageRating = averageRating?.get() ?: 0.0f
            }
            if ((dirtyFlags and 0xc004L) != 0L) {
                var subscribeToStreams: ObservableField<String>? = null
                if (product1 != null) {
                    subscribeToStreams = product1.subscribeToStreams
                }
                updateRegistration(2, subscribeToStreams)
                val reviewCount: String? = subscribeToStreams?.get()
                // The string, which may be null, is formatted through the
                // text_app_review_number_display resource.
                reviewCountLabel = reviewCountText.resources.getString(R.string.text_app_review_number_display, reviewCount)
            }
            if ((dirtyFlags and 0xc110L) != 0L) {
                var colorFlag: ObservableBoolean? = null
                if (product1 != null) {
                    product1CollapseState = product1.collapseState
                    colorFlag = product1.colorFlag
                }
                // Slot 4 holds the list itself, so changes it reports mark bit 0x10.
                updateRegistration(4, product1CollapseState)
                updateRegistration(8, colorFlag)
                product1ColorFlag = colorFlag?.get() ?: false
            }
            if ((dirtyFlags and 0xc020L) != 0L) {
                var colorState2: ObservableBoolean? = null
                if (product1 != null) {
                    colorState2 = product1.colorState2
                }
                updateRegistration(5, colorState2)
                product1ColorState2 = colorState2?.get() ?: false
            }
            // The feature flag is not observable; it is read again only on a new model or a full
            // invalidation.
            if ((dirtyFlags and 0xc000L) != 0L && product1 != null) {
                product1SubtitleEnabled = product1.featureFlags.isSubtitleEnabled()
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                var codeState: ObservableField<String>? = null
                if (product1 != null) {
                    codeState = product1.codeState
                }
                updateRegistration(6, codeState)
                product1CodeState = codeState?.get()
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                var isDeliverable: ObservableBoolean? = null
                if (product1 != null) {
                    isDeliverable = product1.isDeliverable
                }
                updateRegistration(7, isDeliverable)
                product1IsDeliverable = isDeliverable?.get() ?: false
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                var messageState: ObservableField<String>? = null
                if (product1 != null) {
                    messageState = product1.messageState
                }
                updateRegistration(9, messageState)
                product1MessageState = messageState?.get()
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                var quantityState: ObservableFloat? = null
                if (product1 != null) {
                    quantityState = product1.quantityState
                }
                updateRegistration(10, quantityState)
                product1QuantityState = quantityState?.get() ?: 0.0f
            }
            if ((dirtyFlags and 0xd000L) != 0L) {
                var hintState: ObservableInt? = null
                if (product1 != null) {
                    hintState = product1.hintState
                }
                updateRegistration(12, hintState)
                // A null hint state counts as 0. For example, 0 hides the review row and 2 shows
                // it.
                product1HasHints = (hintState?.get() ?: 0) > 0
            }
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            FlagView.setFlags(flagView, product1CollapseState, true)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            animateVisibility(flagView, product1ColorState2, null, null)
        }
        if ((dirtyFlags and 0xc80bL) != 0L) {
            PriceView.bindPrice(priceView, product1DiscountThreshold, product1SelectedColorLabel, false, product1ShowsDiscount, product1AverageRating, product1PriceDescription, product1PriceOptionEnabled, product1IsCartEnabled)
        }
        if ((dirtyFlags and 0xc110L) != 0L) {
            PriceView.bindFlags(priceView, null, product1CollapseState, product1ColorFlag)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(titleText, product1MessageState)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            animateVisibility(titleText, product1IsDeliverable, null, null)
        }
        // The listener is attached only on a full invalidation. It stays valid across model
        // changes because onClick reads mProductItem at click time.
        if ((dirtyFlags and 0x8000L) != 0L) {
            reviewLayout.setOnClickListener(reviewClickListener)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            animateVisibility(reviewLayout, product1HasHints, null, null)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(ratingText, product1CodeState)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            val bar: RatingBar = ratingBar
            // Rounds down to whole or half stars
            if (product1QuantityState % 1 >= 0.5f) {
                // Example: 3.7 % 1 = 0.7, so the bar shows 3 + 0.5 = 3.5, while 3.2 shows 3.0.
                bar.setRating(product1QuantityState.toInt() + 0.5f)
            } else {
                bar.setRating(product1QuantityState.toInt().toFloat())
            }
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(reviewCountText, reviewCountLabel)
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            // Subtitle visibility depends only on the feature flag read above.
            animateVisibility(subtitleText, product1SubtitleEnabled, null, null)
        }
    }

    /**
     * Ids of layout views that have no binding tag, each with its slot in the bindings array;
     * mapBindings uses it to fill slot 9.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.priceViewlayout, 9)
        }
    }

    /**
     * Only id 207 is accepted and routed to setProductItem; a value of the wrong type under that
     * id fails the cast. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setProductItem(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
