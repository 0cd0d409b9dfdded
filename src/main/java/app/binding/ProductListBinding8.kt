/*
 * Binds a product recommendation view model to a collapsing-toolbar screen: the title text follows
 * the model's screen name, and the title's accessibility live region follows its loading state.
 * Setters and observable-field callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the same lock, then refreshes only
 * the parts they mark. The bits are 1 for a screen-name change, 2 for a loading change, 4 for a
 * new item and 8 for a full refresh.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.search3.ProductRecommendationViewModel
import com.dorritor.my.catalogue.R
import androidx.core.view.ViewCompat

/**
 * The bindings array is indexed by view slot, so the casts depend on the slot numbers in
 * sViewsWithIds and on the layout's tagged views lining up.
 */
class ProductListBinding8 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any>
) : ToolbarPagerBinding2(bindingComponent, 
    view, 
    bindings[5] as FrameLayout,
    bindings[1] as TextView,
    bindings[4] as Toolbar,
    bindings[6] as ViewPager2
) {

    /**
     * Maps seven views. Slots 2 to 6 come from the id table; slots 0 and 1 are not in it, so the
     * library finds them by their binding tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
    )

    /**
     * Starts with every bit set; the init block's invalidateAll then replaces this with the
     * full-refresh bit.
     */
    var dirtyFlags: Long = -1L

    companion object {
        /**
         * Maps layout view ids to slots in the bindings array given to the private constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(
                R.id.app_bar,
                2
            )
            sViewsWithIds.put(
                R.id.collapsing_toolbar,
                3
            )
            sViewsWithIds.put(
                R.id.toolbar,
                4
            )
            sViewsWithIds.put(
                R.id.product_list_container,
                5
            )
            sViewsWithIds.put(
                R.id.view_pager,
                6
            )
        }
    }

    init {
        // Clears the binding tags once the views are mapped, then stores this object on the root
        // view.
        bindings[0].also {
            (it as CoordinatorLayout).setTag(null)
        }
        titleView.setTag(null)
        view.setTag(
            R.id.dataBinding,
            this
        )

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 means refresh everything; the masks 13, 14 and 15 all include it, so every
            // branch of executeBindings runs.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
     * screen-name field and 1 is the loading field.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when(localFieldId) {
        0 -> onChangeVmScreenName(obj as ObservableField<*>?, fieldId)
        1 -> onChangeVmIsLoading(obj as ObservableField<*>?, fieldId)
        else -> false
    }

    private fun onChangeVmScreenName(
        screenNameField: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the whole observable changed; any other id is ignored.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    private fun onChangeVmIsLoading(
        isLoadingField: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    override fun executeBindings() {
        var dirtyBits = 0L
        var screenName : String? = null
        var isLoading = false

        synchronized(this) {
            dirtyBits = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val viewModel = this.item
        // 15 = 1|2|4|8. 13 = 1|4|8 covers a screen-name change, a new item or a full refresh. 14 =
        // 2|4|8 covers the same for loading.
        if (((15L) and dirtyBits) != 0L) {
            if (((13L) and dirtyBits) != 0L) {
                val screenNameField = viewModel?.screenNameState
                // Moves the observer in slot 0 to the current model's field, so later changes to
                // it come back through onFieldChange.
                updateRegistration(
                    0,
                    screenNameField
                )
                if (screenNameField != null) {
                    screenName = screenNameField.get()
                }
            }

            if (((14L) and dirtyBits) != 0L) {
                val isLoadingField = viewModel?.isLoadingState
                updateRegistration(1,
                    isLoadingField
                )
                var isLoadingValue : Boolean? = null
                if (isLoadingField != null) {
                    isLoadingValue = isLoadingField.get()
                }

                // A null field or null value unboxes to false.
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue)
            }
        }
        if (((13L) and dirtyBits) != 0L) {
            TextViewBindingAdapter.setText(
                titleView,
                screenName as CharSequence?
            )
        }

        // 1 is the polite live region and 0 is none, so screen readers announce title changes only
        // while loading.
        if (((14L) and dirtyBits) != 0L) {
            // 1 while loading, 0 otherwise
            val loadingFlag = when (isLoading) {
                true -> 1
                false -> 0
            }
            ViewCompat.setAccessibilityLiveRegion(

                titleView,
                loadingFlag
            )
        }
    }

    /**
     * Bit 4 makes both blocks in executeBindings re-read their fields from the new model and
     * re-register observers; 211 is this variable's id.
     */
    override fun setItem(productRecommendationViewModel: ProductRecommendationViewModel?) {
        this.item = productRecommendationViewModel
        synchronized(this) {

            dirtyFlags = dirtyFlags or 4L
        }

        notifyPropertyChanged(211)
        requestRebind()
    }

    /**
     * Returns false for any id other than 211, so the caller can tell that the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (211 == variableId) {
            setItem(variable as ProductRecommendationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
