/*
 * Binds a store inventory row on a product detail screen. It drives an included status card
 * (title, icon, subtitle, action state, stock status and three click listeners), a progress frame
 * shown while that store loads, and a progress bar whose spacing follows a colour error message.
 * Data comes from a StoreInventoryItem and a ProductDetailViewModel2. The view model's observables
 * are watched in slots 1 to 3, and slot 0 belongs to the included card. executeBindings derives
 * extra bits from the values it reads and applies each update under its mask. It then executes the
 * included card, which is invalidated and counted as pending together with this binding.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.binding2.setSpacing
import app.binding2.setVisibilityAnimated
import app.listener.ClickHandler
import app.product5.ProductDetailViewModel2
import app.product6.StoreInventoryItem
import com.dorritor.my.catalogue.R

/** The binding of the included cell_product_item_store_inventory_status layout. */
private typealias StoreInventoryStatusBinding = CardActionBinding

class ProductItemBinding3 private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : ProgressItemBinding(
    component,
    view,
    bindings[1] as View,
    bindings[2] as ProgressBar,
    bindings[3] as StoreInventoryStatusBinding
), ClickHandler.Listener {

    // The bindings are mapped once and shared by the super call and the init block.
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 4, includedLayouts, null)
    )

    companion object {
        private val includedLayouts = ViewDataBinding.IncludedLayouts(4)

        init {
            val array = arrayOf(
                "cell_product_item_store_inventory_status"
            )
            // The included layout sits inside binding 0, the root, and its binding is stored at
            // index 3, which the constructor casts to StoreInventoryStatusBinding.
            includedLayouts.setIncludes(
                0,
                array,
                intArrayOf(
                    3
                ),
                intArrayOf(
                    R.layout.cell_product_item_store_inventory_status
                )
            )
        }
    }

    /**
     * Input bits are 1 for the included card, 2 for isLoading, 4 for pageTitle, 8 for
     * colorErrorMessage, 16 for the item, 64 for the view model and 128 for a full rebind.
     * executeBindings adds derived bits to its local copy: 0x100 or 0x200 for not loading or
     * loading this store, 0x400 or 0x800 for icon present or missing, 0x1000 or 0x2000 for
     * subtitle present or missing, 0x4000 or 0x8000 for purchase unavailable or available, and
     * 0x10000 or 0x20000 for no colour error or a colour error.
     */
    var dirtyFlags: Long = -1

    // The base class holds the two views (bindings 1 and 2), the include and both variables under
    // other names.
    private val progressFrame: View get() = containerView
    private val progressView: ProgressBar get() = progressBar
    private val storeInventoryView: StoreInventoryStatusBinding get() = errorView
    private var mProduct: StoreInventoryItem?
        get() = viewModel
        set(value) { viewModel = value }
    private var mProductViewModel: ProductDetailViewModel2?
        get() = model
        set(value) { model = value }

    val clickListenerOne: ClickHandler
    val clickListenerThree: ClickHandler
    val clickListenerTwo: ClickHandler

    init {
        this.progressView.tag = null

        (bindings[0] as ConstraintLayout).tag = null

        this.progressFrame.tag = null

        // Marks this binding as the container of the included card; invalidateAll below then
        // invalidates both.
        setContainedBinding(this.storeInventoryView)

        view.setTag(R.id.dataBinding, this)
        // These ids come back as the index in onClick: 1 for the request listener, 2 for the
        // select listener and 3 for the item listener, matching how executeBindings hands them to
        // the card.
        this.clickListenerOne = ClickHandler(this, 2)
        this.clickListenerTwo = ClickHandler(this, 1)
        this.clickListenerThree = ClickHandler(this, 3)
        invalidateAll()
    }

    override fun setInventoryItem(product: StoreInventoryItem?) {
        this.mProduct = product
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16
        }

        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setModel(productViewModel: ProductDetailViewModel2?) {
        this.mProductViewModel = productViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64
        }

        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Pending work in either this binding or the included card counts. The lock covers only this
     * binding's own bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (false or (this.dirtyFlags != 0.toLong())) {
                return true
            }
        }
        if (false or (this.storeInventoryView.hasPendingBindings())) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 128 is part of every input mask in executeBindings, so it alone triggers each
            // update, including the listener setup under 0x80.
            this.dirtyFlags = 128
        }

        this.storeInventoryView.invalidateAll()
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val product = this.mProduct
        val productViewModel = this.mProductViewModel
        var showStockStatus = false
        var title: String? = null
        var icon: Int? = null
        var subTitle: Int? = null
        var noIcon = false
        var noSubTitle = false
        var stockStatus = false
        var storeId: String? = null

        // 0xD6 covers isLoading (2), pageTitle (4), the item (16), the view model (64) and a full
        // pass (128), which are all the inputs the store id comparison below depends on.
        if (0x00D6L and dirtyFlags != 0L) {
            if (0x0090L and dirtyFlags != 0L) {
                if (product != null) {
                    title = product.title
                    icon = product.icon
                    subTitle = product.subTitle
                }

                noIcon = icon == null
                noSubTitle = subTitle == null

                // Derived bits are or-ed into the local copy only, so later checks can choose a
                // path without reading the item again. For example, a null icon with a set
                // subTitle gives 0x0800 and 0x1000: the unavailable icon is used along with the
                // subtitle string.
                dirtyFlags = if (noIcon) dirtyFlags or 0x0800L else dirtyFlags or 0x0400L
                dirtyFlags = if (noSubTitle) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }

            if (0x00D0L and dirtyFlags != 0L) {
                // A null item or a null flag unboxes to false, which sets 0x4000 and keeps the
                // stock status hidden.
                stockStatus = ViewDataBinding.safeUnbox(product?.storeInvPurchaseAvailable)
                dirtyFlags = if (stockStatus) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
            }

            storeId = product?.storeId
        }

        var loading: ObservableBoolean? = null
        var isLoading = false
        var actionEnabled = false
        var isLoadingStore = false
        var dimension = 0.0f

        if (0x00DEL and dirtyFlags != 0L) {
            if (0x00C2L and dirtyFlags != 0L) {
                loading = productViewModel?.isLoading
                updateRegistration(1, loading)
                isLoading = loading?.get() ?: false
                // While isLoading is true, the card's action is disabled.
                actionEnabled = !isLoading
            }

            if (0x00D6L and dirtyFlags != 0L) {
                val pageTitle = productViewModel?.pageTitle
                updateRegistration(2, pageTitle)
                // Content comparison of the two strings
                isLoadingStore = pageTitle?.get() == storeId
                dirtyFlags = if (isLoadingStore) dirtyFlags or 0x0200L else dirtyFlags or 0x0100L
            }

            if (0x00C8L and dirtyFlags != 0L) {
                val colorErrorMessage = productViewModel?.colorErrorMessage
                updateRegistration(3, colorErrorMessage)
                // isNullOrEmpty treats null and "" alike: both mean no error, set 0x10000 and pick
                // no_space. Any other text sets 0x20000 and picks s_spacing.
                val hasColorError = !colorErrorMessage?.get().isNullOrEmpty()
                dirtyFlags = if (hasColorError) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
                dimension = if (hasColorError) {
                    this.progressView.resources.getDimension(R.dimen.s_spacing)
                } else {
                    this.progressView.resources.getDimension(R.dimen.no_space)
                }
            }
        }

        var drawable: Drawable? = null
        if (0x0400L and dirtyFlags != 0L) {
            // 0x0400 is set only when icon is non-null, so the id passed to getDrawable comes from
            // the item.
            drawable = root.context.getDrawable(ViewDataBinding.safeUnbox(icon))
        }

        // The feature check counts only when the purchase flag produced 0x8000, and it needs a
        // view model.
        val featureEnabled = 0x8000L and dirtyFlags != 0L && productViewModel != null && productViewModel.isFeatureEnabled

        var showProgress = false
        // For the store being loaded, this reads isLoading again and registers it again in slot 1,
        // so a later loading change rebinds the frame. Without a view model it falls back to the
        // value read above.
        if (0x0200L and dirtyFlags != 0L) {
            if (productViewModel != null) {
                loading = productViewModel.isLoading
            }
            updateRegistration(1, loading)
            showProgress = if (loading != null) loading.get() else isLoading
        }

        var string: String? = null
        if (0x1000L and dirtyFlags != 0L) {
            string = root.context.getString(ViewDataBinding.safeUnbox(subTitle))
        }

        // The progress is only shown on the store that is being loaded.
        if (0x00D6L and dirtyFlags == 0L || !isLoadingStore) {
            showProgress = false
        }

        // When neither the item nor a full pass is dirty, both values are cleared. The card
        // setters under the same mask are then skipped, so the card keeps what it shows.
        if (0x0090L and dirtyFlags != 0L) {
            if (noIcon) {
                drawable = AppCompatResources.getDrawable(root.context, R.drawable.ic_storeinventory_unavailable)
            }
            if (noSubTitle) {
                string = ""
            }
        } else {
            drawable = null
            string = null
        }

        // Otherwise showStockStatus stays false, so the card shows its stock status only for an
        // available item with the feature enabled.
        if (0x00D0L and dirtyFlags != 0L && stockStatus) {
            showStockStatus = featureEnabled
        }

        if (0x00C8L and dirtyFlags != 0L) {
            this.progressView.setSpacing(dimension)
        }
        if (0x00D6L and dirtyFlags != 0L) {
            this.progressFrame.setVisibilityAnimated(showProgress, null, null)
        }
        if (0x0090L and dirtyFlags != 0L) {
            this.storeInventoryView.setSubTitle(string)
            this.storeInventoryView.setIcon(drawable)
            this.storeInventoryView.setTitle(title)
        }
        if (0x00C2L and dirtyFlags != 0L) {
            this.storeInventoryView.setActionEnabled(actionEnabled)
        }
        // The listeners are handed to the card only on a full pass.
        if (0x0080L and dirtyFlags != 0L) {
            this.storeInventoryView.setRequestClickListener(this.clickListenerTwo)
            this.storeInventoryView.setSelectClickListener(this.clickListenerOne)
            this.storeInventoryView.setItemClickListener(this.clickListenerThree)
        }
        if (0x00D0L and dirtyFlags != 0L) {
            this.storeInventoryView.setStockStatusVisible(showStockStatus)
        }
        // Runs the included card's pending updates now, within this same pass.
        ViewDataBinding.executeBindingsOn(this.storeInventoryView)
    }

    /**
     * The request listener calls onStoreInventoryRequested, and the select and item listeners both
     * call selectStoreInventory. Without a view model nothing happens; the item may be null.
     */
    override fun onClick(view: View, index: Int) {
        if (index == 1) {
            val productViewModel = this.mProductViewModel
            val product = this.mProduct
            if (productViewModel != null) {
                productViewModel.onStoreInventoryRequested(product)
            }
        } else if (index == 2) {
            val productViewModel = this.mProductViewModel
            val product = this.mProduct
            if (productViewModel != null) {
                productViewModel.selectStoreInventory(product)
            }
        } else if (index == 3) {
            val productViewModel = this.mProductViewModel
            val product = this.mProduct
            if (productViewModel != null) {
                productViewModel.selectStoreInventory(product)
            }
        }
    }

    /**
     * The index is the watch slot: 0 for the included card, 1 for isLoading, 2 for pageTitle and 3
     * for colorErrorMessage. Each handler accepts only field id 0 and sets its matching input bit.
     */
    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> {
                return onChangeStoreInventory(obj as StoreInventoryStatusBinding?, fieldId)
            }
            1 -> {
                return onChangeProductViewModelLoading(obj as ObservableBoolean?, fieldId)
            }
            2 -> {
                return onChangeProductViewModelPageTitle(obj as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeProductViewModelColorErrorMessage(obj as ObservableField<*>?, fieldId)
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeStoreInventory(
        storeInventory: StoreInventoryStatusBinding?,
        fieldId: Int
    ): Boolean {
        // No mask in executeBindings contains bit 1. It only keeps hasPendingBindings true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1
            }
            return true
        }

        return false
    }

    private fun onChangeProductViewModelLoading(
        loading: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2
            }
            return true
        }

        return false
    }

    private fun onChangeProductViewModelPageTitle(
        pageTitle: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4
            }
            return true
        }

        return false
    }

    private fun onChangeProductViewModelColorErrorMessage(
        colorErrorMessage: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8
            }
            return true
        }

        return false
    }

    /**
     * Ids other than 103 and 207 return false, so the caller knows this binding did not take the
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setInventoryItem(variable as StoreInventoryItem?)
        } else if (207 == variableId) {
            setModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
