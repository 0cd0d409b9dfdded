/*
 * Shows a coupon's expiration date on a row and reports taps. executeBindings reads
 * couponPromotionItem.endTime from the bound product detail model. It formats the date as
 * month/day in the region time zone and inserts it into a string resource; a missing end time
 * leaves the title empty. A tap pushes the coupon id to the model's retryMessageStream. Bit 1
 * marks a new item and bit 2 a full refresh, which also attaches the click listener.
 */
package app.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.LocaleUtils
import app.binding2.regionTimeZone
import app.listener.OnClickCallback
import app.product5.ProductDetailViewModel2 as ProductDetailViewModel
import com.dorritor.my.catalogue.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewingProduct private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any>) :
        BaseItemBinding(view, bindings[1] as TextView, bindingComponent), OnClickCallback.ClickHandler {

    /**
     * Maps three views. Slot 2 comes from the imageView2 id; slots 0 and 1 are found by their
     * binding tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds))

    /**
     * Every bit is set until the init block's invalidateAll stores 2.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val clickListener: OnClickCallback = OnClickCallback(this, 1)

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageView2, 2)
        }
    }

    init {
        rootLayout.setTag(null)
        titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a change to the coupon's end time shows only after
     * setItem or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyBits = 0L
        var endTime : Date? = null
        
        synchronized(this) {
            dirtyBits = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val item = this.item
        
        // 3 = 1|2, so the date is recomputed for a new item or a full refresh.
        if (((3L) and dirtyBits) != 0L) {
            if (item != null) {
                endTime = item.couponPromotionItem.endTime
            }
        }
        // The listener is attached only on a full refresh.
        if (((2L) and dirtyBits ) != 0L) {
            rootLayout.setOnClickListener(this.clickListener)
        }
        if (((3L) and dirtyBits ) != 0L) {
            if (endTime == null) {
                titleView.text = ""
            } else {
                val dateFormat : SimpleDateFormat
                val context : Context = titleView.context
                val locale : Locale = LocaleUtils.currentLocale(context)

                // Month and day with two digits each; for example, an end time on the fifth of
                // March in the region's zone becomes 03/05.
                dateFormat = SimpleDateFormat("MM/dd", locale)
                // The region time zone is used instead of the device's, so the shown day is the
                // same wherever the device is.
                dateFormat.setTimeZone(regionTimeZone())

                val formattedDate = dateFormat.format(endTime)

                val template : String = titleView.context.getString(R.string.text_coupon_have_expiration_date)

                // Every literal %s in the template is replaced by the date.
                titleView.text = template.replace("%s", formattedDate)
            }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * sourceId is ignored because the row is the only clickable view; nothing happens when no item
     * is bound.
     */
    override fun onClick(view: View?, sourceId: Int) {
        val item = this.item
        
        if (item != null) {
            val coupon = item.couponPromotionItem
            item.retryMessageStream.onNext(coupon.id)
        }
    }

    /**
     * Sets bit 1; 207 is this variable's id.
     */
    override fun setItem(productDetailViewModel: ProductDetailViewModel?) {
        this.item = productDetailViewModel
        
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }

        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Only id 207 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setItem(variable as ProductDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
