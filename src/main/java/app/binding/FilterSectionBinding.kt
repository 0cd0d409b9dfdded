/*
 * Binds a filter section toggle. The toggle is enabled only while the payload is not loading, and
 * a click opens or closes the bound section on the payload. setPayload and setContent store their
 * values in the base class's fields and mark dirty bits. executeBindings() registers the payload's
 * loading observable as field 0, so each change to it comes back through onFieldChange, sets bit
 * 0x1 and starts another pass. onClick reads both variables when the click happens, so changing
 * the content needs no view update.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import app.config.SharedHolder
import filtering.FilterSectionType
import app.listener.OnClickCallback
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter

class FilterSectionBinding : PayloadTextBinding, OnClickCallback.ClickHandler {

    /**
     * Bits: 0x1 loading field 0, 0x2 content, 0x4 payload, 0x8 set by invalidateAll(). Mask 0xd leaves out
     * content, which is read only in onClick.
     */
    var mDirtyFlags: Long = -1

    val clickListener: OnClickCallback

    // The bound variables, held in the base's fields.
    private var mPayload: ProductListViewModel2?
        get() = payload
        set(value) { payload = value }
    private var mContent: FilterSectionType?
        get() = content
        set(value) { content = value }
    private val filterToggle: TextView get() = labelView

    /**
     * mapBindings finds one view, the toggle, which goes to the base. The root gets this binding
     * under R.id.dataBinding, and invalidateAll() schedules the first pass.
     */
    constructor(@NonNull view: View, bindingComponent: DataBindingComponent?) :
            super(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0] as TextView?) {
        this.filterToggle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        this.clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Bit 0x4 is inside mask 0xd, so a new payload re-registers the loading flag and re-evaluates
     * the toggle.
     */
    override fun setPayload(payload: ProductListViewModel2?) {
        mPayload = payload
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(111)
        requestRebind()
    }

    /**
     * Bit 0x2 falls outside mask 0xd, so new content changes no view.
     */
    override fun setContent(content: FilterSectionType?) {
        mContent = content
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(202)
        requestRebind()
    }


    /**
     * The -1 set at construction also counts as pending until the first pass clears it.
     */
    override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                return mDirtyFlags != 0L
            }
        }

    override fun invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x8
            }
            requestRebind()
        }

    public override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
            // Index 0 is the slot the loading observable is registered under in executeBindings().
            // Any other index is ignored.
            when (index) {
                0 -> return onChangeViewModelCarouselActive(obj as ObservableBoolean?, fieldId)
            }
            return false
        }

    private fun onChangeViewModelCarouselActive(ViewModelCarouselActive: ObservableBoolean?, fieldId: Int): Boolean {
            // Field id 0 covers a change of the observable's value. Returning true reports the
            // change, so a rebind follows.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that races with this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val payload = this.mPayload
        val payloadFlags = dirtyFlags and 0xdL
        var xorResult = false
        if (payloadFlags != 0L) {
            var payloadR: ObservableBoolean? = null

            if (payload != null) {
                payloadR = payload.loading
            }
            // Every pass points slot 0 at the current loading observable, or at none when the
            // payload is null, so a replaced payload stops triggering rebinds.
            updateRegistration(0, payloadR)

            // A missing payload leaves false here, which the inversion below turns into an enabled
            // toggle. A loading value of true ends as a disabled toggle.
            if (payloadR != null) {
                xorResult = payloadR.get()
            }

            // the toggle is only usable while the payload is not loading
            xorResult = xorResult xor true
        }
        if (payloadFlags != 0L) {
            this.filterToggle.setEnabled(xorResult)
            // The same boolean sets the listener's clickable state, so while loading the toggle is
            // neither enabled nor clickable.
            ViewBindingAdapter.setOnClick(this.filterToggle, this.clickListener, xorResult)
        }
    }

    override fun onClick(callbackArg_0: View, sourceId: Int) {
        var content: FilterSectionType? = null
        var payload: ProductListViewModel2? = null
        content = this.mContent
        payload = this.mPayload
        if (payload != null) {
            // This is an identity test. Clicking the section that is already selected only closes
            // it, and a null content with no selected section also counts as selected.
            if (payload.selectedFilterSection === content) {
                payload.closeFilterSection()
            } else {
                // Any open section is closed first. Then the overlay and panel flags are set, the
                // events carry the shared holder, the content and the clicked view, and the
                // content becomes the selected section. content!! throws if the content is null at
                // this point.
                payload.closeFilterSection()
                payload.filterOverlayVisible.set(true)
                payload.filterOpenEvent.onNext(SharedHolder)
                payload.filterSectionEvent.onNext(content!!)
                payload.selectedFilterSection = content
                payload.filterPanelVisible.set(true)
                payload.filterAnchorEvent.onNext(callbackArg_0 as TextView)
                payload.filterActive.set(true)
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The ids 111 and 202 match the setters' notifyPropertyChanged calls. Any other id returns
        // false.
        if (111 == variableId) {
            setPayload(variable as ProductListViewModel2?)
        } else if (202 == variableId) {
            setContent(variable as FilterSectionType?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
