/*
 * Binds a product detail view model to a review prompt. The prompt has a write-review text with
 * its icon, and a second text that appears only when the review count exceeds two. Two observable
 * fields of the view model are registered as local fields 0 and 1, so their changes arrive in
 * onFieldChange and set dirty bits 1 and 2 without a new view model being set. executeBindings
 * takes and clears the dirty bits under the lock, then updates the enabled-state group and the
 * visibility group separately, each by its own mask. Taps on the two texts come back through
 * onClick with action 2 or 1.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.binding2.animateVisibility
import app.catalogue.HomeSection
import app.catalogue.TopOrBottom
import app.listener.OnClickCallback
import app.navigation.OpenWriteReview
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ReviewPromptBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TwoTextItemBinding(bindingComponent, view, bindings[3] as TextView, bindings[1] as TextView), OnClickCallback.ClickHandler {

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null)
    )

    // 1 = write-review enabled field, 2 = review count field, 0x10 = product item, 0x20 = first binding
    var dirtyFlags: Long = -1
    val iconView: ImageView
    val primaryClickListener: OnClickCallback
    val secondaryClickListener: OnClickCallback

    /**
     * Action 1 comes from the priceText listener and calls onReviewClick(HomeSection.MORE). Action
     * 2 comes from the nameText listener and opens the write-review screen.
     */
    override fun onClick(view: View, action: Int) {
        when (action) {
            1 -> {
                val viewModel = productItem
                if (viewModel != null) {
                    viewModel.onReviewClick(HomeSection.MORE)
                }
            }
            2 -> {
                val viewModel = this.productItem
                if (viewModel != null) {
                    // position is fixed to BOTTOM here, so the analytics label is always
                    // "product_detail_bottom".
                    val position = TopOrBottom.BOTTOM
                    val label = if (position == TopOrBottom.TOP) "product_detail_top" else "product_detail_bottom"
                    viewModel.analyticsTracker.sendUaEvent(category = "review", action = "click_write_a_review", label = label, productId = viewModel.productId)
                    val pathSuffix = viewModel.productPathSuffix
                    val navigationEvents = viewModel.navigationEvents
                    // With a path suffix, the target is the productId and the suffix joined by a
                    // slash; for example, productId "123" and suffix "xl" give "123/xl". Otherwise
                    // the plain productId is used.
                    if (pathSuffix != null) {
                        navigationEvents.onNext(OpenWriteReview(viewModel.productId + "/" + pathSuffix))
                    } else {
                        navigationEvents.onNext(OpenWriteReview(viewModel.productId))
                    }
                }
            }
        }
    }

    init {
        this.nameText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // The icon is not handed to the superclass, so it is kept here for the visibility
        // animation.
        this.iconView = bindings[2] as ImageView
        this.iconView.tag = null
        this.priceText.tag = null
        view.setTag(R.id.dataBinding, this)
        this.primaryClickListener = OnClickCallback(this, 2)
        this.secondaryClickListener = OnClickCallback(this, 1)
        // Leaves only bit 0x20 set. That bit lies inside every mask used by executeBindings, so
        // the first pass registers both fields, sets colour and visibility, and attaches the click
        // listeners.
        this.invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = productItem
        var enabled = false
        var showMore = false
        var textColor = 0
        // 0x33 covers both field bits, the product item bit and the first-binding bit; when none
        // of them is set, nothing here is read.
        if ((0x33L and flags) != 0L) {
            // 0x31 is the enabled field, the product item or the first binding. For example, an
            // isWriteReviewEnabled change sets only bit 1, so this group runs while the count
            // group (0x32) is skipped.
            val enabledFlags = flags and 0x31L
            if (enabledFlags != 0L) {
                var enabledField: ObservableBoolean? = null
                if (viewModel != null) {
                    enabledField = viewModel.isWriteReviewEnabled
                }
                // Registering the current field, or null, moves observation to the new view
                // model's field, so later changes to it call onFieldChange with local id 0.
                this.updateRegistration(0, enabledField)
                if (enabledField != null) {
                    enabled = enabledField.get()
                }
                if (enabledFlags != 0L) {
                    flags = flags or if (enabled) 128L else 64L
                }
                // An enabled prompt uses R.color.noticeable and a disabled one uses
                // R.color.tertiary_gray_150.
                textColor = ViewDataBinding.getColorFromResource(
                    nameText,
                    if (enabled) R.color.noticeable else R.color.tertiary_gray_150
                )
            }
            if ((flags and 0x32L) != 0L) {
                var countField: ObservableInt? = null
                if (viewModel != null) {
                    countField = viewModel.hintState
                }
                // Observed as local field 1, so a change to the count sets dirty bit 2.
                this.updateRegistration(1, countField)
                // the "more" link only shows once there are more than two reviews
                if ((countField?.get() ?: 0) > 2) {
                    showMore = true
                }
            }
        }
        if ((flags and 0x31L) != 0L) {
            // When writing a review is not enabled, the text is disabled, recoloured and faded out
            // together with its icon.
            this.nameText.isEnabled = enabled
            nameText.setTextColor(textColor)
            animateVisibility(nameText, enabled, null, null)
            animateVisibility(this.iconView, enabled, null, null)
        }
        // Click listeners never change, so they are attached only on the first pass.
        if ((flags and 0x20L) != 0L) {
            nameText.setOnClickListener(this.primaryClickListener)
            priceText.setOnClickListener(this.secondaryClickListener)
        }
        if ((flags and 0x32L) != 0L) {
            animateVisibility(this.priceText, showMore, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * fieldId 0 is what an observable field reports when it is set. The matching dirty bit is
     * added, and returning true makes the base class schedule a rebind; other ids return false.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var flag = false
        when (mLocalFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = 1L or this.dirtyFlags
                }
                flag = true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = 2L or this.dirtyFlags
                }
                flag = true
            }
        }
        return flag
    }

    override fun setProductItem(viewModel: ProductDetailViewModel2?) {
        this.productItem = viewModel
        synchronized(this) {
            dirtyFlags = 0x10L or this.dirtyFlags
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Only id 207 is accepted; any other id returns false without changing the product item.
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
