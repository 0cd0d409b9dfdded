/*
 * Binds one message-box row: title, subtitle, a date, a badge shown for new arrivals, the icon's
 * dimension ratio, and a tap that opens the message. setImage stores the message (bit 0x2),
 * setLabel stores the ratio text (0x1) and setDetail stores the view model (0x4), while
 * invalidateAll sets 0x8 for a full pass. executeBindings copies and clears the bits under the
 * lock and rewrites only the views whose bits are set. The view model updates no view and is read
 * only on a tap. The private extensions after the class give the message and the view model the
 * names the row uses.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.binding2.setDateText
import app.binding2.setDimensionRatio
import app.home.model.MessageItem as MessageItem2
import app.message2.MessageDetailViewModel
import app.listener.OnClickCallback
import com.dorritor.my.catalogue.R

class MessageBoxItemBinding private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DetailBinding(
    containingBinding,
    root,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[1] as ImageView,
    bindings[5] as TextView,
    bindings[2] as TextView
), OnClickCallback.Listener {
    /**
     * Bits: 0x1 label, 0x2 message, 0x4 view model, 0x8 everything.
     */
    var dirtyFlags: Long = -1

    val mboundView0: ConstraintLayout

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 6, null, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var androidDeliveryDatetimeLongAndroidDeliveryDatetimeLo: Long? = null
        var androidMessageBoxDiscountCenterShouldShowDate: Boolean = false
        var androidDeliveryAndroidTitleToUse: String? = null
        var androidDeliveryDatetime: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val label = this.label
        val detail = detailModel
        // 0xa is message or a full pass. With no message, the texts and the date stay null and the
        // badge flag stays false, so the row is cleared.
        if (dirtyFlags and 0xaL != 0L) {
            if (detail != null) {
                androidDeliveryAndroidTitleToUse = detail.title
                androidDeliveryDatetime = detail.subtitle
                androidDeliveryDatetimeLongAndroidDeliveryDatetimeLo = detail.date
                androidMessageBoxDiscountCenterShouldShowDate = detail.showDiscount
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0xaL != 0L) {
            TextViewBindingAdapter.setText(titleText, androidDeliveryAndroidTitleToUse)
            // priceText receives the message's deliveryDatetime as a Long, passed to setDateText.
            setDateText(priceText, androidDeliveryDatetimeLongAndroidDeliveryDatetimeLo)
            // The badge is shown only when isNewArrival is true.
            animateVisibility(discountText, androidMessageBoxDiscountCenterShouldShowDate, null, null)
            TextViewBindingAdapter.setText(subtitleText, androidDeliveryDatetime)
        }
        // 0x9 is label or a full pass; the label string goes to setDimensionRatio on the icon.
        if (dirtyFlags and 0x9L != 0L) {
            setDimensionRatio(iconView, label)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun onClick(view: View, viewId: Int) {
        val data = detailModel
        val model = viewModel
        // Without a bound view model, a tap does nothing.
        if (model != null) {
            val item = data!!
            // only messages with a destination react to a click
            if (item.destination != null) {
                // A message is marked read only when it has an id, and this happens before the
                // selection is published.
                val messageId = item.messageId
                if (messageId != null) {
                    model.messageRepository.markAsRead(messageId)
                }
                // Every message with a destination is pushed to selectedItem, whether or not it
                // has an id.
                model.selectedItem.onNext(item)
                val deliveryId = item.deliveryId
                // The analytics event needs a delivery id. Its label is the id's string form, so
                // 42 gives "42", and a missing delivery type sends a null deliveryIdType.
                if (deliveryId != null) {
                    val label = deliveryId.toString()
                    val deliveryType = item.deliveryType
                    model.analyticsTracker.sendEvent(
                        category = "message_box",
                        action = "click_message",
                        label = label,
                        deliveryIdType = deliveryType?.deliveryIdType
                    )
                }
            }
        }
    }

    override fun setLabel(l: String?) {
        this.label = l
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }

    /**
     * Stores the row's message in detailModel under bit 0x2, which both the text block and onClick
     * read.
     */
    override fun setImage(Image: MessageItem2?) {
        this.detailModel = Image
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    /**
     * Bit 0x4 matches no mask in executeBindings, so storing the view model changes no view.
     */
    override fun setDetail(Detail: MessageDetailViewModel?) {
        this.viewModel = Detail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    val clickListener: OnClickCallback

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.titleText.tag = null
        this.priceText.tag = null
        this.iconView.tag = null
        this.discountText.tag = null
        this.subtitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        // Built with this binding as its listener and id 1; it is attached to the root only on a
        // full pass (0x8).
        clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for an id that is not 67, 103 or 207.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setLabel(variable as String?)
        } else if (103 == variableId) {
            setImage(variable as MessageItem2?)
        } else if (207 == variableId) {
            setDetail(variable as MessageDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The row's names for the message's values.
private val MessageItem2.date: Long? get() = deliveryDatetime
/**
 * A tap acts only when this transition value is non-null.
 */
private val MessageItem2.destination: String? get() = transition
private val MessageItem2.messageId: String? get() = id
private val MessageItem2.deliveryType: app.home.model.DeliveryIdType? get() = deliveryIdType
private val MessageItem2.subtitle: String? get() = body
// The badge text shows for a message marked as a new arrival.
private val MessageItem2.showDiscount: Boolean get() = isNewArrival

// The view model (the detail variable), under the name the message row binds it by; kept to this file, so a row's
// binder (MessageItemFactory) that names its own viewModel inside viewBinding.apply { } still means its own.
private var DetailBinding.viewModel: MessageDetailViewModel?
    get() = detail
    set(value) { detail = value }

// The use case that keeps the read message ids.
private val MessageDetailViewModel.messageRepository: app.message2.MessageListContract get() = messageList
