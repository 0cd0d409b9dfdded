/*
 * Binds one selectable tile (an image, a label and a selection overlay) to an
 * OnboardingFashionTasteModel held in banner. Only the banner feeds views: a change to it or
 * invalidateAll re-reads its image, name and isSelected. The title string and the
 * OnboardingViewModel held in icon are read only when the tile is clicked, and are then passed
 * with the banner to clickFashionTaste. No observable fields are registered, so views change only
 * when a setter runs again.
 */
package app.binding

import app.binding2.ViewBindings as ViewBindingsKt
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.category.OnboardingFashionTasteModel
import com.dorritor.my.catalogue.R
import app.listener.ClickHandler
import onboarding.OnboardingViewModel

/**
 * Slots 1 and 3 go to the superclass as the image and label views.
 */
class SelectionItemBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
) : ImageTextBinding2(_root, bindings[1] as ImageView, bindings[3] as TextView, _bindingComponent), ClickHandler.Listener {
    /**
     * Dirty bits: 0x1 title, 0x2 banner, 0x4 icon, 0x8 full invalidation.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: ConstraintLayout
    val mboundView2: ConstraintLayout
    val clickCallback: ClickHandler

    /**
     * Five slots: 0 to 3 are tagged bound views, and 4 is the selection_checkBox id from
     * sViewsWithIds.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(
            _bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds))

    init {
        val selectionCheckBox = bindings[4] as ImageView
        this.imageView.setTag(null)
        this.labelView.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as ConstraintLayout
        this.mboundView2.setTag(null)
        _root.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Sets 0x8, which lies inside mask 0xa, so the next pass refills the views and attaches the
     * click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Nothing is registered with updateRegistration, so no field change ever asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adminItem: OnboardingFashionTasteModel? = banner
        var adminItemJavaLangObjectNullAdminItemGet: Boolean = false
        var adminItemJavaLangObjectNullAdminItemFashionTasteImageInt: Int = 0
        var adminItemJavaLangObjectNullAdminItemFashionTasteNameInt: Int = 0

        // Mask 0xa covers a new banner or invalidation; the title and icon bits are left out
        // because neither is shown. For example, setBanner with isSelected true gives flags 0x2.
        // Since 0x2 and 0xa is nonzero, the image and name resources are applied and mboundView2
        // fades in.
        if ((dirtyFlags and 0xaL) != 0L) {
            // With a null banner the resource ids stay 0 and the selection flag stays false.
            if (adminItem != null) {
                // read admin.item.isSelected
                adminItemJavaLangObjectNullAdminItemGet = adminItem.isSelected
                // read admin.item.fashionTasteImage
                adminItemJavaLangObjectNullAdminItemFashionTasteImageInt = adminItem.fashionTasteImage
                // read admin.item.fashionTasteName
                adminItemJavaLangObjectNullAdminItemFashionTasteNameInt = adminItem.fashionTasteName
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
                this.imageView.setImageResource(adminItemJavaLangObjectNullAdminItemFashionTasteImageInt)
                this.labelView.setText(adminItemJavaLangObjectNullAdminItemFashionTasteNameInt)
                // mboundView2 is the overlay whose visibility follows isSelected.
                ViewBindingsKt.fadeVisibility(this.mboundView2, adminItemJavaLangObjectNullAdminItemGet, null, null)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
                this.mboundView0.setOnClickListener(this.clickCallback)
        }
    }

    /**
     * Bit 0x1 triggers a rebind that updates no view; the value matters only in onClick.
     */
    override fun setTitle (gender: String?) {
        this.title = gender
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    override fun setBanner (item: OnboardingFashionTasteModel?) {
        this.banner = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }
    companion object {
        private val sViewsWithIds : SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.selection_checkBox, 4)
        }
    }
    override fun setIcon (viewModel: OnboardingViewModel?) {
        this.icon = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }
    /**
     * Reads title and banner at click time, so the latest values set are passed even if no rebind
     * has run since.
     */
    override fun onClick(view: View, callbackId: Int) {
        // gender
        val adminGender = title
        // item
        val adminItem = banner
        // viewModel
        val adminViewModel = icon
        // viewModel != null
        val adminViewModelJavaLangObjectNull = (adminViewModel != null)

        if (adminViewModelJavaLangObjectNull) {
            adminViewModel.clickFashionTaste(adminGender, adminItem)
        }
    }

    /**
     * Routes ids 48, 103 and 207 to the three setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (48 == variableId) {
            setTitle(variable as String?)
        } else if (103 == variableId) {
            setBanner(variable as OnboardingFashionTasteModel?)
        } else if (207 == variableId) {
            setIcon(variable as OnboardingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
