/*
 * Binds a store-inventory section to a ProductDetailViewModel2. It shows a receive-soon message
 * whose embedded link text is clickable. The message's visibility follows the model's
 * receiveSoonMessageVisible observable. A tap on the link span reports source 1, which emits an
 * EmptyItem on addToCartEvents. A tap on the icon reports source 2, which emits SharedHolder on
 * iconClicks. Bit 0x1 marks an observable change, 0x2 a new model and 0x4 full invalidation. The
 * message and listeners are built only under 0x4, while visibility is refreshed under any of the
 * three bits.
 */
package app.binding

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.SharedHolder
import com.dorritor.my.catalogue.R
import app.product2.EmptyItem
import app.product2.ImageTextItemLink
import app.binding2.ViewBindings as ViewBindingAdapter
import app.listener.ClickHandler
import app.product5.ProductDetailViewModel2
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

/**
 * Slots 2 and 1 go to ImageTextItemBinding as image and text. Slots 3 and 4, the section header
 * and divider, are mapped but not read here.
 */
class StoreInventoryBinding3 private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    views: Array<Any?>
) :
    ImageTextItemBinding(
        root,
        views[2] as ImageView?,
        views[1] as TextView?,
        bindingComponent
    ), ClickHandler.Listener {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * init's invalidateAll overwrites this with 0x4.
     */
    var dirtyFlags = -0x1L
    /**
     * Source 1, placed inside the clickable span of the message.
     */
    val sectionClickListener: ClickHandler
    /**
     * Source 2, set on the icon image.
     */
    val linkClickListener: ClickHandler

    /** The bound view model, held in the base's viewModel field. */
    @set:JvmName("assignItem")
    private var item: ProductDetailViewModel2?
        get() = viewModel
        set(value) { viewModel = value }
    private val messageText: TextView get() = textView
    private val iconImage: ImageView get() = imageView

    override fun setItem(item: ProductDetailViewModel2?) {
        this.item = item
        synchronized(this) {
            // 0x2 makes the next pass register the new model's visibility observable.
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        // 149 is the id that setVariable routes here.
        this.notifyPropertyChanged(149)
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is receiveSoonMessageVisible, registered in executeBindings.
            0 -> return onChangeMessageVisible(changed as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeMessageVisible(messageVisible: ObservableBoolean?, fieldId: Int): Boolean {
        // Only a whole-object change (fieldId 0) marks bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val messageVisible: Boolean
        val viewModel: ProductDetailViewModel2? = this.item
        // 0x7 is every bit this class sets, so any mark re-reads visibility.
        val andLong: Long = dirtyFlags and 0x7L
        if (andLong != 0L) {
            val visibleState = viewModel?.receiveSoonMessageVisible
            // Moves the observation to the current model's observable, or drops it when there is
            // none.
            updateRegistration(0, visibleState)
            // A missing model or observable hides the message.
            messageVisible = visibleState?.get() ?: false
        } else {
            messageVisible = false
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Builds the message with its link part made clickable.
            val textView = messageText
            val context = textView.context
            // The message string carries a placeholder that String.format fills with the link
            // text.
            val message = context.getString(R.string.text_order_and_pick_receive_soon_at_store_message_01)
            val link = context.getString(R.string.text_order_and_pick_receive_soon_at_store_link)
            val text = String.format(message, link)
            val span = ImageTextItemLink(sectionClickListener)
            val builder = SpannableStringBuilder(text)
            // The span covers the link's first occurrence in the formatted text. Example: if the
            // link starts at 12 and is 5 characters long, the span runs from 12 to 17. If it is
            // not found, start is -1 and no span is set.
            val start = text.indexOf(link)
            val end = link.length + start
            if (start >= 0) {
                builder.setSpan(span, start, end, 33)
            }
            textView.text = builder
            // Without LinkMovementMethod, taps on the span would not reach its click handler.
            textView.movementMethod = LinkMovementMethod.getInstance()
            iconImage.setOnClickListener(linkClickListener)
        }
        if (andLong != 0L) {
            // Visibility applies to the message text only, not the icon.
            ViewBindingAdapter.setVisible(
                messageText,
                messageVisible,
                null,
                null
            )
        }
    }

    override fun onClick(view: View?, sourceId: Int) {
        val viewModel: ProductDetailViewModel2?
        when (sourceId) {
            2 -> {
                viewModel = this.item
                if (viewModel != null) {
                    // The shared SharedHolder object is the event value, not a new instance.
                    viewModel.iconClicks.onNext(SharedHolder)
                }
            }
            1 -> {
                viewModel = this.item
                if (viewModel != null) {
                    // A fresh EmptyItem is emitted for each tap.
                    val empty = EmptyItem()
                    viewModel.addToCartEvents.onNext(empty)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.store_inventory_section_header, 3)
            put(R.id.divider, 4)
        }
    }

    init {
        (views[0] as ConstraintLayout).setTag(null)
        messageText.setTag(null)
        iconImage.setTag(null)

        root.setTag(R.id.dataBinding, this)
        sectionClickListener = ClickHandler(this, 1)
        linkClickListener = ClickHandler(this, 2)
        // Runs after both listeners exist, because the full pass places them on the span and the
        // icon.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false.
        if (149 == variableId) {
            setItem(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
