/*
 * Binds a pull-to-refresh product list together with a loading row included from view_progressbar.
 * Three observables of the list view model (refreshEnabled, loading and refreshing) are registered
 * in slots 0 to 2. A change in any of them calls onFieldChange, which marks bit 0x1, 0x2 or 0x4
 * and triggers a rebind. executeBindings copies and clears the bits under the lock, then re-reads
 * and re-registers only the observables whose own bit, the list-model bit (0x8) or the full-pass
 * bit (0x20) is set. It then drives the refresh layout and the loading row and runs the included
 * binding. The refresh and scroll callbacks route to reloadProducts and selectPage.
 */
package app.binding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.setRefreshListener
import app.binding2.setScrollListener
import app.listener.ListCallback
import app.listener.ScrollCallback
import app.home.HomeViewModel
import app.viewmodel.BaseViewModel.LoadingCounter as ViewModelLoadingCounter
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R

class RefreshListBinding private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SwipeRefreshListBinding(
    containingBinding,
    root,
    bindings[2] as RecyclerView,
    bindings[1] as SwipeRefreshLayout
), ListCallback.Listener, ScrollCallback.Listener {
    /**
     * Bits: 0x1 refreshEnabled, 0x2 loading, 0x4 refreshing, 0x8 listModel, 0x10 sectionModel,
     * 0x20 everything.
     */
    var dirtyFlags: Long = -1

    val mBoundLastItem: LoadingItemBinding

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 4, INCLUDES, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // localFieldId is the slot that executeBindings passes to updateRegistration.
            0 -> return onChangeListModelNLoading(`object` as ObservableBoolean?, fieldId)
            1 -> return onChangeListModelF(`object` as ViewModelLoadingCounter?, fieldId)
            2 -> return onChangeListModelOLoading(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeListModelNLoading(ListModelN: ObservableBoolean?, Ordinal: Int): Boolean {
        // Only field id 0 (the whole observable) marks the bit. Returning true asks for a rebind,
        // while any other id leaves the flags alone.
        if (Ordinal == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeListModelF(ListModelF: ViewModelLoadingCounter?, Ordinal: Int): Boolean {
        if (Ordinal == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeListModelOLoading(ListModelOLoading: ObservableBoolean?, Ordinal: Int): Boolean {
        if (Ordinal == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val listModel = this.listModel
        var ListModelN: Boolean = false
        var ListModelF: Boolean = false
        var ListModelON: Boolean = false
        var listener1: ObservableBoolean? = null
        var listener2: ObservableBoolean? = null
        var listener3: ObservableBoolean? = null
        // 0x2f covers every bit a view depends on, so a change carrying only 0x10 (sectionModel)
        // skips this block.
        if (dirtyFlags and 0x2fL != 0L) {
            if (dirtyFlags and 0x29L != 0L) {
                listener1 = if (listModel != null) {
                    listModel.refreshEnabled
                } else {
                    null
                }
                // Re-registering points slot 0 at the current model's observable, or clears the
                // slot when the model is null, so changes from a replaced model stop reaching
                // onFieldChange.
                updateRegistration(0, listener1)
                ListModelN = if (listener1 != null) {
                    listener1.get()
                } else {
                    false
                }
            }
            if (dirtyFlags and 0x2aL != 0L) {
                listener2 = if (listModel != null) {
                    listModel.loading
                } else {
                    null
                }
                updateRegistration(1, listener2)
                ListModelF = if (listener2 != null) {
                    listener2.get()
                } else {
                    false
                }
            }
            // For example, when refreshing turns true, onFieldChange marks 0x4. That matches 0x2c
            // but neither 0x29 nor 0x2a, so only isRefreshing is rewritten.
            if (dirtyFlags and 0x2cL != 0x0L) {
                listener3 = if (listModel != null) {
                    listModel.refreshing
                } else {
                    null
                }
                updateRegistration(2, listener3)
                ListModelON = if (listener3 != null) {
                    listener3.get()
                } else {
                    false
                }
            }
        }
        if (dirtyFlags and 0x2aL != 0L) {
            // The loading row shows the model's loading value, or false when no model is bound.
            this.mBoundLastItem.setLoading(ListModelF)
        }
        // The scroll and refresh callbacks never change, so they are wired only on a full pass.
        if (dirtyFlags and 0x20L != 0L) {
            setScrollListener(this.recyclerView, this.recyclerListener)
            setRefreshListener(this.refreshLayout, this.refreshListener)
        }
        if (dirtyFlags and 0x29L != 0L) {
            this.refreshLayout.isEnabled = ListModelN
        }
        if (dirtyFlags and 0x2cL != 0L) {
            this.refreshLayout.isRefreshing = ListModelON
        }
        // Runs the included loading row's own pending bindings in the same pass.
        executeBindingsOn(this.mBoundLastItem)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // A pending change in the included row also counts as pending here.
        if (mBoundLastItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20.toLong()
        }
        // The included row is invalidated together with this one, so a full pass refreshes it as
        // well.
        mBoundLastItem.invalidateAll()
        requestRebind()
    }

    override fun onRefresh(sourceId: Int) {
        // A pull reloads from the start with paging off; nothing happens when no list model is
        // bound.
        listModel?.reloadProducts(resetList = true, byPaging = false)
    }

    override fun onScroll(sourceId: Int, position: Int) {
        // The scrolled position becomes the selected page; nothing happens when no section model
        // is bound.
        sectionModel?.selectPage(position)
    }

    /**
     * sectionModel is read only when a page changes, so bit 0x10 updates no view.
     */
    override fun setSectionModel(Model: HomeViewModel?) {
        sectionModel = Model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Bit 0x8 sits in masks 0x29, 0x2a and 0x2c, so a new model re-reads and re-registers all
     * three observables.
     */
    override fun setListModel(Model: ProductListViewModel2?) {
        listModel = Model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    val refreshListener: ListCallback
    val recyclerListener: ScrollCallback

    init {
        // Index 3 holds the included view_progressbar row, which is registered as a child binding.
        this.mBoundLastItem = bindings[3] as LoadingItemBinding
        setContainedBinding(this.mBoundLastItem)
        (bindings[0] as LinearLayout).tag = null
        this.recyclerView.tag = null
        this.refreshLayout.tag = null
        root.setTag(R.id.dataBinding, this)
        // Ids 1 and 2 tell the refresh callback and the scroll callback apart.
        refreshListener = ListCallback(this, 1)
        recyclerListener = ScrollCallback(this, 2)
        invalidateAll()
    }

    companion object {
        private val INCLUDES: IncludedLayouts = IncludedLayouts(4)

        init {
            // For layout 0, the view_progressbar include goes to binding index 3, and mapBindings
            // fills that index with its binding.
            INCLUDES.setIncludes(
                0,
                arrayOf("view_progressbar"),
                intArrayOf(3),
                intArrayOf(R.layout.view_progressbar)
            )
        }
    }

    /**
     * Returns false for an id that is not 15 or 111.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            setSectionModel(variable as HomeViewModel?)
        } else if (111 == variableId) {
            setListModel(variable as ProductListViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
