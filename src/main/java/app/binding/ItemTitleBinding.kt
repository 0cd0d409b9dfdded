/*
 * Binds a tappable label to a button-with-modal status. The label shows the status's button label,
 * and a tap passes the status to the item model. Setters mark dirty bits (0x1 status, 0x2 item
 * model, 0x4 full rebind) and request a rebind. executeBindings takes and clears them under the
 * lock and updates only the affected parts.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.adapters.TextViewBindingAdapter
import app.cms.layout.ButtonWithModalLayoutData
import app.config.SharedHolder
import app.listener.ClickHandler
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ItemTitleBinding private constructor(
        f: DataBindingComponent?,
        view: View,
        /* label */ @NonNull mLabel: TextView) : LabelledItemBinding(f, view, mLabel)
        , ClickHandler.Listener {

    var dirtyFlags: Long = -1
    @NonNull
    val mCallback: ClickHandler

    constructor(@NonNull view: View, f: DataBindingComponent?) :
            this(f, view, ViewDataBinding.mapBindings(f, view, 1, null, null)[0] as TextView)

    init {

        mLabel.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Id 1 is handed back with taps on the label, which this handler routes to onClick.
        this.mCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and reset happen under the lock, so a setter running during this pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mStatus = mStatus

        var mStatusButtonLabelGetButtonLabel : String? = null

        // True when the status or full-rebind bit is set. A null status clears the label text.
        val label = (dirtyFlags and 0x5L) != 0L

        if (label) {
            mStatusButtonLabelGetButtonLabel = if (mStatus != null)
                    mStatus.buttonLabel
                else
                    null
        }

        if (label) {
            TextViewBindingAdapter.setText(mLabel, mStatusButtonLabelGetButtonLabel)
        }
        // Attached only on a full rebind, because onClick reads the current variables when the tap
        // happens.
        if ((dirtyFlags and 0x4L) != 0L) {
            mLabel.setOnClickListener(mCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * With no item model or status the click is ignored. itemClickSignal is emitted before the
     * current status goes to promoEvents.
     */
    override fun onClick(view: View, id: Int) {
        val mStatus = mStatus
        val mItemModel = mItemModel
        if (mItemModel != null && mStatus != null) {
            mItemModel.itemClickSignal.onNext(SharedHolder)
            mItemModel.promoEvents.onNext(mStatus)
        }
    }

    override fun setStatus(@Nullable Status: ButtonWithModalLayoutData?) {
        mStatus = Status
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        // Id 103 notifies observers of this binding that the status changed; setItemModel uses id
        // 111 the same way.
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setItemModel(@Nullable ItemModel: ProductListViewModel2?) {
        mItemModel = ItemModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(111)
        requestRebind()
    }

    /**
     * Returns false for every id, so these variables are set only through setStatus and
     * setItemModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
