/*
 * Binds a list-screen layout to a StoreFilterViewModel2. When the action button is tapped, it
 * resolves the shopper's color, size and pld selections into one StoreProductSku and pushes that
 * SKU to the view model's resultSubject. setItems marks bit 0x1 and requests a rebind.
 * invalidateAll, called once from init, sets bit 0x2, and executeBindings attaches the click
 * listener only when that bit is present. The dirty-flag word is read and cleared under the
 * object's lock, so a mark made by another thread lands either before the snapshot or after the
 * reset.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R
import app.catalogue.StockStatus3
import app.listener.ClickHandler
import app.model.selection.StoreFilterViewModel2
import app.storelist.model.StoreProductSku
import app.logging.Logger
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * views is the array filled by mapBindings. Slots 1, 2, 5 and 4 go to ListScreenBinding in that
 * order, and slot 0 is the root layout.
 */
class LimitedPurchaseBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    views: Array<Any?>
) :
    ListScreenBinding(
        bindingComponent,
        root,
        views[1] as Button?,
        views[2] as ConstraintLayout?,
        views[5] as RecyclerView?,
        views[4] as ConstraintLayout?
    ), ClickHandler.Listener {

    /**
     * Builds the 6-slot view array for the private constructor. sViewsWithIds places the header,
     * title, sections layout and list at slots 2 to 5.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Starts with every bit set, but the init block's invalidateAll overwrites it with 0x2 before
     * construction ends.
     */
    var dirtyFlags = -0x1L
    /**
     * Created in init with source id 1; its clicks arrive in onClick.
     */
    val headerClickListener: ClickHandler

    override fun setItems(product: StoreFilterViewModel2?) {
        // The model is stored in the base's ViewModel field before the mark, so any rebind that
        // the mark triggers already sees the new value.
        this.ViewModel = product
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        // 207 is the id that setVariable routes to this setter, so both paths notify the same
        // property.
        this.notifyPropertyChanged(207)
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
            // Assigns rather than ORs, so 0x2 is the only pending bit, and that bit is what makes
            // executeBindings attach the click listener.
            this.dirtyFlags = 0x2
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing inside one lock means a mark set while this pass runs survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        if (dirtyFlags and 0x2L != 0L) {
            actionButton.setOnClickListener(headerClickListener)
        }
    }

    override fun onClick(view: View?, sourceId: Int) {
        // Taps before a view model is set are ignored.
        val storeFilterViewModel = this.ViewModel ?: return
        val product = storeFilterViewModel.filterState
        val selectedPld = storeFilterViewModel.selectedPld
        val selectedSize = storeFilterViewModel.selectedSize
        val selectedColor = storeFilterViewModel.selectedColor
        // A null filterState or skus list skips the search entirely, so the fallback SKU is the
        // one emitted.
        val skus = product?.skus
        var storeProductItem: StoreProductSku? = null
        if (skus != null) {
            // Finds the first SKU matching every selected attribute; an unselected attribute matches all.
            for (productItem in skus) {
                val color = selectedColor.get()
                val z: Boolean = if (color != null) {
                    color.code == productItem.color?.code
                } else {
                    true
                }
                val size = selectedSize.get()
                val z2: Boolean = if (size != null) {
                    size.code == productItem.size?.code
                } else {
                    true
                }
                val pld = selectedPld.get()
                val z3: Boolean = if (pld != null) {
                    pld.code == productItem.pld?.code
                } else {
                    true
                }
                // Example: with color code C selected and size and pld unselected, the first SKU
                // whose color code is C wins, whatever its size or pld.
                if (z && z2 && z3) {
                    storeProductItem = productItem
                    break
                }
            }
            if (storeProductItem != null) {
                val description = storeProductItem.color?.name
                val description2 = storeProductItem.size?.name
                val description3 = storeProductItem.pld?.name
                Logger.FOREST.verbose(
                    "selected sku, color name: $description, size name: $description2, pld name: $description3"
                )
            }
        }
        // Built from the raw selections with empty strings, -1 numbers, UNKNOWN stock and no list
        // entries. Its limitedPurchase comes from storeProductItem, which is always null when this
        // fallback is the one emitted.
        val storeProductItem2 = StoreProductSku(
            "",
            selectedColor.get(),
            null,
            "",
            -1.0,
            null,
            selectedSize.get(),
            -1,
            StockStatus3.UNKNOWN,
            emptyList(),
            selectedPld.get(),
            storeProductItem?.limitedPurchase
        )
        // A matched SKU is emitted unchanged; otherwise the fallback is emitted.
        val productSku = storeProductItem ?: storeProductItem2
        storeFilterViewModel.resultSubject.onNext(productSku)
    }

    companion object {
        /**
         * The slot numbers must match the indexes the private constructor reads from views.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.headerView, 2)
            put(com.appsflyer.R.id.title, 3)
            put(R.id.sections_layout, 4)
            put(R.id.sections, 5)
        }
    }

    init {
        // Clears the tags that mapBindings used to locate these views.
        actionButton.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)

        // Registers this binding on the root so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this)
        headerClickListener = ClickHandler(this, 1)
        // Runs after headerClickListener is assigned, because the bit it sets makes
        // executeBindings attach that listener.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, telling the caller this layout has no such variable.
        if (207 == variableId) {
            setItems(variable as StoreFilterViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
