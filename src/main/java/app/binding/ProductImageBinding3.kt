/*
 * Binds the product image area: an image pager, its tab indicator, a zoom view and a clickable
 * image. The title sets the pager's and zoom view's dimension ratio. The selected position sets
 * the image's top margin, and the start position sets the indicator's bottom margin. A
 * CartViewModel (images) supplies three observables: the image list, loadingVisible for paging,
 * and selectAllEnabled for indicator visibility. These are registered in slots 0–2 and set bits 1,
 * 2 and 4 when they change; setters set bits 8–64, and invalidateAll sets 128, which every mask
 * includes.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.binding2.animateVisibility
import app.binding2.setBottomMargin
import app.binding2.setDimensionRatio
import app.binding2.setPagerDimensionRatio
import app.binding2.setTopMargin
import app.cart.CartViewModel
import app.listener.OnClickCallback
import model.DetailNavigationEvent
import com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager
import com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout
import com.dorritor.my.catalogue.R
import com.dorritor.my.catalogue.R.id as ResourceIds

/**
 * Of the 5 views from mapBindings, index 4 is the clickable image, 0 the fling layout, 1 the
 * pager, 3 the tab layout and 2 the zoom view.
 */
class ProductImageBinding3 private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ProductImageBindingBase(bindingComponent, root, bindings[4] as ImageView, bindings[0] as VerticalFlingLayout, bindings[1] as ProductImageViewPager, bindings[3] as InfinitePagerTabLayout, bindings[2] as ImageView), OnClickCallback.ClickHandler {
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null))

    val clickListener: OnClickCallback
    var dirtyFlags = -1L
    init {
        this.imageView.setTag(null)
        this.flingLayout.setTag(null)
        this.imagePager.setTag(null)
        this.tabLayout.setTag(null)
        this.zoomView.setTag(null)
        root.setTag(ResourceIds.dataBinding, this)
        this.clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val title = this.title
        val selectedPosition = this.selectedPosition
        val startPosition = this.startPosition
        val viewModel = this.images
        // 136 = 128 | 8 (title), 144 = 128 | 16 (selectedPosition), 160 = 128 | 32
        // (startPosition).
        val dirtyFlags1 = dirtyFlags and 136
        val dirtyFlags3 = dirtyFlags and 144

        val unboxInt1 = if (dirtyFlags3 != 0L) safeUnbox(selectedPosition) else 0

        val dirtyFlags2 = dirtyFlags and 160
        // The margin is the m_spacing dimension in pixels plus startPosition, with null counting
        // as 0. For example, a spacing of 16 and a start of 40 give 56.
        val dimension = (if (dirtyFlags2 != 0L) this.tabLayout.resources.getDimension(R.dimen.m_spacing) + safeUnbox(startPosition) else 0f)
        // 199 = 128 | 64 | 4 | 2 | 1 means any view-model input changed. The same variable later
        // carries the tab layout's visibility value.
        var dirtyFlags4 = dirtyFlags.toInt() and 199
        var items: androidx.databinding.ObservableList<*>? = null
        val loadingVisible: androidx.databinding.ObservableBoolean?
        var boolean = false
        var boolean2 = false
        if (dirtyFlags4 != 0) {
            // Each observable is re-read and re-registered when its own bit, a new view model (64)
            // or a full rebind (128) is set. Without a view model, items is null and both booleans
            // stay false.
            if (dirtyFlags and 193L != 0L) {
                items = viewModel?.items
                updateRegistration(0, items)
            }
            if (dirtyFlags and 194L != 0L) {
                loadingVisible = viewModel?.loadingVisible
                updateRegistration(1, loadingVisible)
                if (loadingVisible != null)
                    boolean2 = loadingVisible.get()
            }
            if (dirtyFlags and 196L != 0L) {
                val selectAllEnabled = viewModel?.selectAllEnabled
                updateRegistration(2, selectAllEnabled)
                if (selectAllEnabled != null)
                    boolean = selectAllEnabled.get()
            }
        }
        if (dirtyFlags3 != 0L) {
            val view = this.imageView
            setTopMargin(view, unboxInt1)
        }
        if (dirtyFlags and 128L != 0L) {
            this.imageView.setOnClickListener(this.clickListener)
        }
        if (dirtyFlags1 != 0L) {
            setPagerDimensionRatio(this.imagePager, title)
            setDimensionRatio(this.zoomView, title)
        }
        if (dirtyFlags and 194L != 0L) {
            // A false or missing loadingVisible turns paging off.
            this.imagePager.setPagingEnabled(boolean2)
        }
        if (dirtyFlags and 193L != 0L) {
            val infinitePagerTabLayout = this.tabLayout
            val view = this.imagePager
            // With more than one image, the tab layout is attached to the pager and gets
            // visibility 0. Otherwise, including for a null list, it gets 4 and is not attached.
            if ((items?.size ?: 0) > 1) {
                infinitePagerTabLayout.setViewPager(view)
                dirtyFlags4 = 0
            } else
                dirtyFlags4 = 4
            infinitePagerTabLayout.setVisibility(dirtyFlags4)
        }
        if (dirtyFlags2 != 0L) {
            val view2 = this.tabLayout
            setBottomMargin(view2, dimension)
        }
        // This runs after the setVisibility above, so when both fire in one pass,
        // animateVisibility acts last on the tab layout.
        if (dirtyFlags and 196L != 0L) {
            val view3 = this.tabLayout
            animateVisibility(view3, boolean, null, null)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true
            else
                return false
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // A single bit is enough because every mask in executeBindings includes 128.
            this.dirtyFlags = 128
        }
        requestRebind()
    }
    /**
     * The safe calls mean a tap does nothing when images or its navigationEvents is null.
     */
    override fun onClick(view: View?, int: Int) {
        val viewModel = this.images
        viewModel?.navigationEvents?.onNext(DetailNavigationEvent.SharedHolder)
    }
    /**
     * Slot ids match the updateRegistration calls in executeBindings. Each handler ignores field
     * ids other than 0.
     */
    override fun onFieldChange(int: Int, objectId: Any?, int2: Int): Boolean {
        when (int) {
            0 -> {
                return onChangeImagesItems((objectId as androidx.databinding.ObservableList<*>?), int2)
            }
            1 -> {
                return onChangeImagesLoadingVisible((objectId as androidx.databinding.ObservableBoolean?), int2)
            }
            2 -> {
                return onChangeImagesSelectAllEnabled((objectId as androidx.databinding.ObservableBoolean?), int2)
            }
            else -> {
                return false
            }
        }
    }
    /**
     * Marks the image list as dirty when it changes. Returns `true` if it was marked.
     */
    private fun onChangeImagesItems(arrayList: androidx.databinding.ObservableList<*>?, int: Int): Boolean {
        if (int != 0)
            return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        return true
    }
    /**
     * Marks the paging flag as dirty when it changes. Returns `true` if it was marked.
     */
    private fun onChangeImagesLoadingVisible(observableBoolean: androidx.databinding.ObservableBoolean?, int: Int): Boolean {
        if (int != 0)
            return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        return true
    }
    /**
     * Marks the indicator visibility flag as dirty when it changes. Returns `true` if it was marked.
     */
    private fun onChangeImagesSelectAllEnabled(observableBoolean: androidx.databinding.ObservableBoolean?, int: Int): Boolean {
        if (int != 0)
            return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        return true
    }
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }
        notifyPropertyChanged(67)
        requestRebind()
    }
    override fun setStartPosition(integer: Int?) {
        this.startPosition = integer
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32
        }
        notifyPropertyChanged(126)
        requestRebind()
    }
    override fun setSelectedPosition(integer: Int?) {
        this.selectedPosition = integer
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16
        }
        notifyPropertyChanged(182)
        requestRebind()
    }
    /**
     * Bit 64 is in the view-model masks 193, 194, 196 and 199, so a new model re-registers all
     * three observables.
     */
    override fun setImages(viewModel: CartViewModel?) {
        this.images = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setTitle(variable as String?)
        } else if (126 == variableId) {
            setStartPosition(variable as Int?)
        } else if (182 == variableId) {
            setSelectedPosition(variable as Int?)
        } else if (207 == variableId) {
            setImages(variable as CartViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
