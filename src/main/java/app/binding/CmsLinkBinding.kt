/*
 * Binds a floating ticker to a row made of a close icon and a message text, and turns a tap on the
 * text into two analytics events plus a push of the ticker to the home view model. Each setter
 * stores its value, marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views they affect. The view model is read
 * only when a tap happens, so changing it never changes what is drawn.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding2.setVisible
import app.catalogue.item.MediaBannerFloatingTicker
import app.home.HomeViewModel2
import app.listener.ClickHandler
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Passes the mapped views to the base in its own order: the icon from slot 1, the text from slot 2
 * and the container from slot 0.
 */
class CmsLinkBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CartSummaryBinding(
    root, bindings[1] as ImageView, bindings[2] as TextView, bindings[0] as ConstraintLayout, bindingComponent
), ClickHandler.Listener {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    // Bit 0: summary changed, bit 1: view model changed, bit 2: full rebind.
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Sends clicks on the text back into onClick with callback id 1, and is attached only on a
     * full rebind.
     */
    @JvmField
    val mCallback24: ClickHandler

    // The views under this layout's names: the close icon, the row and the message.
    private val cartSummaryIcon: ImageView get() = imageView
    private val cartSummaryContainer: ConstraintLayout get() = containerLayout
    private val cartSummaryLogo: TextView get() = titleView

    init {
        // Clears the tags the layout used to locate these views, and tags the root with this
        // binding so the binding can later be found from the view.
        cartSummaryIcon.setTag(null)
        cartSummaryContainer.setTag(null)
        cartSummaryLogo.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback24 = ClickHandler(this, 1)
        // Replaces the starting -1 with only the full-rebind bit, so the first pass sets the icon,
        // the text color and the click listener.
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared in one locked step, so a setter that runs meanwhile marks
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val summary = this.summary
        // Nonzero when the ticker changed or on a full rebind; a view model change alone (bit 1)
        // leaves it zero and leaves every view untouched.
        val summaryFlags = dirtyFlags and 5L
        var descBlank = true
        var logoColor = 0
        val desc: String?
        val colorEnable: Boolean
        val colorEnabledComputedTextView2: Boolean
        if (summaryFlags != 0L) {
            val descColorEnabled: Boolean?
            if (summary != null) {
                descColorEnabled = summary.descColorEnabled
                desc = summary.item_sale_amount
            } else {
                desc = null
                descColorEnabled = null
            }
            // A null flag, as with a null ticker, unboxes to false and hides the close icon.
            colorEnable = ViewDataBinding.safeUnbox(descColorEnabled)
            colorEnabledComputedTextView2 = desc == null
            if (summaryFlags != 0L) {
                dirtyFlags = if (colorEnabledComputedTextView2) dirtyFlags or 0x10L else dirtyFlags or 8L
            }
        } else {
            desc = null
            colorEnable = false
            colorEnabledComputedTextView2 = false
        }
        val descEmpty = if (dirtyFlags and 8L != 0L && desc != null) desc.isEmpty() else false
        val bindFlags = dirtyFlags and 5L
        if (bindFlags != 0L) {
            // descBlank starts true, so a null message counts as blank; otherwise it follows
            // descEmpty. Example: a null or "" message gives primary black, and "Sale" gives the
            // noticeable color.
            if (!colorEnabledComputedTextView2) {
                descBlank = descEmpty
            }
            if (bindFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (descBlank) 64L else 32L)
            }
            logoColor = ViewDataBinding.getColorFromResource(
                cartSummaryLogo,
                if (descBlank) R.color.primary_black else R.color.noticeable
            )
        }
        if (dirtyFlags and 5L != 0L) {
            setVisible(cartSummaryIcon, colorEnable, null, null)
            cartSummaryLogo.setTextColor(logoColor)
        }
        // The same handler serves every ticker, so it is attached once per full rebind.
        if (dirtyFlags and 4L != 0L) {
            cartSummaryLogo.setOnClickListener(mCallback24)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Does nothing unless both the view model and the ticker are set. Example: category null with
     * event label "spring" gives "_spring", and category "promo" gives "promo_spring". The same
     * label goes to both trackers before the ticker is pushed to the subject.
     */
    override fun onClick(sourceView: View, callbackId: Int) {
        val viewModel = productViewModel
        val link = summary
        if (viewModel != null && link != null) {
            val labelPrefix = link.labelPrefix
            val label = "${labelPrefix ?: ""}_${link.analyticsEventLabel}"
            AnalyticsTracker.sendEvent(viewModel.analyticsManager, "CMS", "Click", label, 0L, null, null, null, null, null, "TOP", null, null, null, null, 129016)
            AnalyticsTracker3.sendUaEvent(viewModel.firebaseAnalyticsManager, "cms", "click_cms_content", label, pageGroup = "store_top")
            viewModel.tickerSubject.onNext(link)
        }
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSummary(summary: MediaBannerFloatingTicker?) {
        this.summary = summary
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    /**
     * Bit 1 on its own makes executeBindings skip every view update, because only onClick reads
     * the view model.
     */
    override fun setProductViewModel(productViewModel: HomeViewModel2?) {
        this.productViewModel = productViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    /**
     * Returns false for ids other than 103 and 211; for a known id, a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setSummary(variable as MediaBannerFloatingTicker?)
        } else if (211 == variableId) {
            setProductViewModel(variable as HomeViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The row's names for the ticker's values: the close icon shows when the ticker can be closed.
private val MediaBannerFloatingTicker.descColorEnabled: Boolean? get() = enableClose
private val MediaBannerFloatingTicker.item_sale_amount: String? get() = message
/**
 * The category goes before the underscore in the click label.
 */
private val MediaBannerFloatingTicker.labelPrefix: String? get() = analyticsEventCategory
