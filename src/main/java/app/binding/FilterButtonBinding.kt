/*
 * Binds a filter icon to a StoreInventoryViewModel. The icon's drawable follows the model's
 * hasMembershipFlag. A click sends an analytics event and pushes SharedHolder into the model's
 * refreshSubject. setProfile, onFieldChange and invalidateAll each OR a bit into dirtyFlags and
 * request a rebind; executeBindings later copies and clears the bits and updates only what they
 * cover. The flag is watched through registration slot 0, which is why onFieldChange answers only
 * local field 0.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import com.dorritor.my.catalogue.R
import app.listener.ClickHandler
import app.model.selection.StoreInventoryViewModel
import app.config.SharedHolder

class FilterButtonBinding private constructor
             (root: View,
              bindingComponent: DataBindingComponent?,
              bindings: Array<Any?>)
    : ImageBindingBase(root, bindings[1] as ImageView, bindingComponent),
      ClickHandler.Listener {

    companion object {
        /**
         * Puts the header id in slot 2 of the bindings array, three slots in all: slot 0 holds the
         * ConstraintLayout and slot 1 the image view handed to the base.
         */
        @JvmField
        val viewIndices =
                SparseIntArray().apply {
            put(R.id.header, 2)
        }
    }

    constructor(root: View,
                bindingComponent: DataBindingComponent?)
            : this(root, bindingComponent,
            mapBindings(bindingComponent, root, 3, null, viewIndices))

    // Bits: 0x1 means the flag's value changed, 0x2 a new view model, and 0x4 a full invalidation,
    // which also installs the click listener. The -1 start value is replaced by 0x4 when the
    // constructor calls invalidateAll.
    @JvmField
    var dirtyFlags: Long = -1L

    init {
        imageView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        root.setTag(R.id.dataBinding, this)
    }

    // Source id 1 comes back to onClick, which ignores it because this is the only listener.
    val filterClickListener: ClickHandler = ClickHandler(this, 1)

    // Placed after filterClickListener is initialised, so the first bind has a listener to
    // install.
    init {
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but it lies inside executeBindings' 0x7 mask, so a full
            // invalidation recomputes the drawable as well as reinstalling the listener.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeProfileHasMembershipFlag((`object` as ObservableBoolean?), fieldId)
            }
        }
        return false
    }

    override fun setProfile(profile: StoreInventoryViewModel?) {
        this.viewModel = profile
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(110)
        requestRebind()
    }

    private fun onChangeProfileHasMembershipFlag(profileHasMembershipFlag: ObservableBoolean?, fieldId: Int): Boolean {
        // ObservableBoolean reports a value change with field id 0; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Copying and clearing under the lock means a change that lands during binding sets fresh
        // bits for a later pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val profile = this.viewModel
        var filterDrawable: Drawable? = null

        // Example: the flag turns true, so dirtyFlags is 0x1, the 0x7 test passes, plainIcon is
        // false and the red-dot icon is loaded. The 0x8 or 0x10 bit added below is not read again
        // in this method.
        if ((0x7L and dirtyFlags) != 0L) {
            val profileHasMembershipFlag = profile?.hasMembershipFlag
            // Registers slot 0 on the current model's flag, so a replaced model's flag stops
            // driving this binding; a null model or flag counts as false and gives the plain icon.
            updateRegistration(0, profileHasMembershipFlag)
            // the red dot is shown while the flag is set
            val plainIcon = !(profileHasMembershipFlag?.get() ?: false)
            dirtyFlags = dirtyFlags or (if (plainIcon) 0x10L else 0x8L)
            filterDrawable = AppCompatResources.getDrawable(imageView.context,
                    if (plainIcon) R.drawable.ic_common_filter else R.drawable.ic_common_filter_with_red_dot)
        }

        if ((0x4L and dirtyFlags) != 0L) {
            imageView.setOnClickListener(filterClickListener)
        }
        if ((0x7L and dirtyFlags) != 0L) {
            imageView.setImageDrawable(filterDrawable)
        }
    }

    // Listener Stub Implementations
    override fun onClick(view: View?, sourceId: Int) {
        // With no model set, the click does nothing.
        val profile = this.viewModel
        if (profile != null) {
            profile.firebaseAnalyticsManager.sendUaEvent("find_in_store", "click_location_service", profile.skuL2Id)
            profile.refreshSubject.onNext(SharedHolder)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (110 == variableId) {
            setProfile(variable as StoreInventoryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
