/*
 * Binds the in-store check-in panel: it shows a store name and a welcome text built from
 * resources, and turns two button taps into events on a BarcodeScanViewModel. Setters record
 * storeId (bit 0x1), viewModel (0x2) or storeName (0x4) and request a rebind. invalidateAll sets
 * 0x8, on which executeBindings attaches both click listeners and writes the welcome text. storeId
 * and viewModel are never shown; onClick reads them, together with storeName, at tap time.
 */
package app.binding

import app.config.Signal
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.my.catalogue.R
import app.listener.OnClickCallback
import app.barcode.BarcodeScanViewModel

/**
 * Slot 0 is the root ConstraintLayout and slots 1 to 4 are the bound views; slots 5 and 6 hold the
 * id-only views listed in sViewsWithIds.
 */
class CheckInStoreBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BaseCheckInStoreBinding(bindingComponent, root, bindings[4] as Button, bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView), OnClickCallback.ClickHandler {
    override fun setStoreName(storeName: String?) {
        this.storeName = storeName
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(187)
        requestRebind()
    }

    var dirtyFlags: Long = -1
    val checkInClickCallback: OnClickCallback
    val selectClickCallback: OnClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds))

    override fun setStoreId(storeId: String?) {
        this.storeId = storeId
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(184)
        requestRebind()
    }

    override fun setViewModel(viewModel: BarcodeScanViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    init {
        this.checkInButton.setTag(null)
        this.selectButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.storeNameText.setTag(null)
        this.welcomeText.setTag(null)
        setRootTag(root)
        // Ids 2 and 1 are the index values onClick switches on: 2 takes the check-in path and 1
        // emits on displaySubject.
        checkInClickCallback = OnClickCallback(this, 2)
        selectClickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copy and clear under the lock, so that a bit set by a concurrent setter survives for
            // the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val storeName = this.storeName
        if (dirtyFlags and 0x8L != 0L) {
            this.checkInButton.setOnClickListener(this.checkInClickCallback)
            this.selectButton.setOnClickListener(this.selectClickCallback)
            // The format argument is another string resource, so this text depends only on
            // resources and is written once per full refresh.
            TextViewBindingAdapter.setText(this.welcomeText, String.format(this.welcomeText.getResources().getString(R.string.format_pco_welcome_storemode), this.welcomeText.getResources().getString(R.string.text_app_welcome_in_store_mode)))
        }
        // Mask 0xc matches a storeName change or a full refresh.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(this.storeNameText, storeName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onClick(view: View?, index: Int) {
        val viewModel: BarcodeScanViewModel?
        when (index) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Index 1 needs only the view model to be set.
                    viewModel.displaySubject.onNext(Signal)
                }
            }
            2 -> {
                val storeId = this.storeId
                viewModel = this.viewModel
                val storeName = this.storeName
                // All three values must be set, or the tap does nothing; the pair is emitted
                // before the analytics event, which receives the store id as its last argument.
                if (viewModel != null && storeId != null && storeName != null) {
                    viewModel.storeCheckInSubject.onNext(Pair(storeId, storeName))
                    viewModel.firebaseAnalyticsManager.sendUaEvent("personal_check_out", "check_in_store", storeId)
                }
            }
        }
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expressions to slots 5 and 6, so mapBindings
         * still reserves slots for them; this class keeps no field for either view.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.store_icon, 5)
            sViewsWithIds.put(R.id.checkin_description, 6)
        }
    }

    /**
     * Ids 187, 184 and 207 match the ids the setters pass to notifyPropertyChanged; an unknown id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (187 == variableId) {
            setStoreName(variable as String?)
        } else if (184 == variableId) {
            setStoreId(variable as String?)
        } else if (207 == variableId) {
            setViewModel(variable as BarcodeScanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
