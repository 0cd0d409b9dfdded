/*
 * Binds a bottom navigation bar of three checkbox tabs and an action button to a HomeViewModel,
 * and hosts an included search bar binding. Three things mark work: setting the view model, a
 * change to its tabState observable, and invalidateAll. Each ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask matches. Taps arrive through four ClickHandler objects whose ids route
 * onClick to the view model. The included search bar is invalidated, checked for pending work and
 * executed together with this binding, after its view model has been passed down.
 */
package app.binding

import app.binding2.ViewBindings as ViewBindingsKt
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.dorritor.my.catalogue.R
import app.config.NavigationTab as WishlistType
import app.home.HomeViewModel
import app.listener.ClickHandler

/**
 * The private constructor takes the slot array built by mapBindings and casts each slot to the
 * view type the superclass expects; a slot that disagrees with the layout fails here with a
 * ClassCastException.
 */
class BottomNavBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
) : CheckboxBinding(
        _bindingComponent, _root,
        bindings[0] as RelativeLayout,
        bindings[1] as LinearLayout,
        bindings[6] as LayoutBottomSearchBarBinding,
        bindings[3] as AppCompatCheckBox,
        bindings[2] as AppCompatCheckBox,
        bindings[5] as AppCompatCheckBox,
        bindings[4] as ImageButton
), ClickHandler.Listener {
    /**
     * Dirty bits: 0x1 tabState changed, 0x2 search bar binding changed, 0x4 view model set, 0x8
     * full invalidation. The value is all ones until invalidateAll in init replaces it with 0x8.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Callback ids are 1 home, 2 default, 3 action and 4 membership, matching the cases in
     * onClick.
     */
    val membershipCallback: ClickHandler
    val defaultTabCallback: ClickHandler
    val actionCallback: ClickHandler
    val homeCallback: ClickHandler

    /**
     * mapBindings walks the inflated tree into a 9-slot array, putting the included search bar at
     * slot 6 and the two id-only views at slots 7 and 8, as the companion tables declare.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(
            _bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds))

    init {
        val bottomNavigationMenu = bindings[8] as ConstraintLayout
        val layoutBottomBackground = bindings[7] as View
        // Clears the tags mapBindings used to find each bound view.
        this.rootLayout.setTag(null)
        this.searchBarContainer.setTag(null)
        // Links the included search bar binding to this binding as its container.
        setContainedBinding(this.layoutBottomSearchBar)
        this.defaultButton.setTag(null)
        this.homeButton.setTag(null)
        this.membershipButton.setTag(null)
        this.actionButton.setTag(null)
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        _root.setTag(R.id.dataBinding, this)
        this.membershipCallback = ClickHandler(this, 4)
        this.defaultTabCallback = ClickHandler(this, 2)
        this.actionCallback = ClickHandler(this, 3)
        this.homeCallback = ClickHandler(this, 1)
        // Runs after all four callbacks exist, so the first pass can attach them.
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the flags with 0x8, which every mask in executeBindings includes,
     * so the next pass rebinds everything; the child binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        layoutBottomSearchBar.invalidateAll()
        requestRebind()
    }
    /**
     * Reports pending work while this binding or the included search bar still has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutBottomSearchBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Dispatches observer callbacks by the local id given to updateRegistration: 0 is the tabState
     * field registered in executeBindings, 1 is the search bar binding.
     */
    override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFilterTabState(object_ as ObservableField<WishlistType>?, fieldId)
            }
            1 -> {
                return onChangeLayoutBottomSearchBar(object_ as LayoutBottomSearchBarBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, the whole-value change ObservableField.set reports, marks bit 0x1; returning
     * true tells the framework a rebind is needed.
     */
    private fun onChangeFilterTabState(FilterTabState: ObservableField<WishlistType>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeLayoutBottomSearchBar(LayoutBottomSearchBar: LayoutBottomSearchBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and zeroes the flags under the lock, so bits set while this pass runs wait for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adminBinding = mViewModel
        var membershipTag: String? = null
        var defaultTag: String? = null
        var homeTag: String? = null
        var homeVisibility: Int = 0
        var defaultVisibility: Int = 0
        var adminMembership: Boolean = false
        var adminDefault: Boolean = false
        var adminHome: Boolean = false
        // 0x8 is only set by invalidateAll, so tags and listeners are bound once
        if ((dirtyFlags and 0x8L) != 0L) {
            membershipTag = WishlistType.MEMBERSHIP.tag
            defaultTag = WishlistType.Default.tag
            homeTag = WishlistType.HOME.tag
        }
        // Mask 0xd covers a tabState change, a new view model or full invalidation. For example,
        // when tabState becomes Default the flags are 0x1, and 0x1 and 0xd is nonzero.
        // adminDefault is then true, so home goes INVISIBLE and default goes VISIBLE and checked.
        // Because 0x1 and 0xc is zero, the search bar keeps its view model.
        if ((dirtyFlags and 0xdL) != 0L) {
                    // read adminBinding.tabState
                    var observableField: ObservableField<WishlistType>? = null
                    if (adminBinding != null) {
                        observableField = adminBinding.tabState
                    }
                    // Moves observer slot 0 to the current model's tabState, or drops it when that
                    // is null, so later set calls on the field return through onFieldChange.
                    updateRegistration(0, observableField)

                    // With no model or no value all three comparisons are false, leaving the
                    // default button GONE, home VISIBLE and no tab checked.
                    var tabStateGeneralAdminGet: WishlistType? = null
                    if (observableField != null) {
                        // read adminBinding.tabState.get()
                        tabStateGeneralAdminGet = observableField.get()
                    }

                    adminDefault = tabStateGeneralAdminGet == WishlistType.Default
                    adminMembership = tabStateGeneralAdminGet == WishlistType.MEMBERSHIP
                    adminHome = tabStateGeneralAdminGet == WishlistType.HOME
            if((dirtyFlags and 0xdL) != 0L) {
                if(adminDefault) {
                        dirtyFlags = dirtyFlags or 0x20L or 0x80L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x10L or 0x40L
                }
            }
                    // read adminDefault ? View.INVISIBLE : View.VISIBLE
                    homeVisibility = if (adminDefault) View.INVISIBLE else View.VISIBLE
                    // read adminDefault ? View.VISIBLE : View.GONE
                    defaultVisibility = if (adminDefault) View.VISIBLE else View.GONE
            }
        // Mask 0xc passes the view model down to the included search bar only on a new view model
        // or full invalidation.
        if ((dirtyFlags and 0xcL) != 0L) {
                layoutBottomSearchBar.setViewModel(adminBinding)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
                this.defaultButton.setTag(defaultTag)
                this.defaultButton.setOnClickListener(this.defaultTabCallback)
                this.homeButton.setTag(homeTag)
                this.homeButton.setOnClickListener(this.homeCallback)
                this.membershipButton.setTag(membershipTag)
                this.membershipButton.setOnClickListener(this.membershipCallback)
                ViewBindingsKt.setClickListener(this.actionCallback, this.actionButton)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
                this.defaultButton.setVisibility(defaultVisibility)
                CompoundButtonBindingAdapter.setChecked(this.defaultButton, adminDefault)
                this.homeButton.setVisibility(homeVisibility)
                CompoundButtonBindingAdapter.setChecked(this.homeButton, adminHome)
                CompoundButtonBindingAdapter.setChecked(this.membershipButton, adminMembership)
        }
        // Runs the child's pending bindings after this pass, so it sees the view model set above
        // in the same pass.
        ViewDataBinding.executeBindingsOn(layoutBottomSearchBar)
    }
    /**
     * The include sits inside slot 1 and takes slot 6; the two views with plain ids get slots 7
     * and 8.
     */
    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts
        private val sViewsWithIds : SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(9)
            sIncludes.setIncludes(1,
                    arrayOf("layout_bottom_search_bar"),
                    intArrayOf(6),
                    intArrayOf(R.layout.layout_bottom_search_bar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.layout_bottom_background, 7)
            sViewsWithIds.put(R.id.bottom_navigation_menu, 8)
        }
    }

    /**
     * Sets bit 0x4 and notifies variable id 207, the same id setVariable accepts.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }
    /**
     * Each case reads the view model at tap time and does nothing while none is set.
     */
    override fun onClick(view: View, callbackId: Int) {
        when(callbackId) {
            1 -> {
                // adminBinding
                val adminBinding = mViewModel
                // adminBinding != null
                val adminBindingJavaLangObjectNull = (adminBinding != null)

                if (adminBindingJavaLangObjectNull) {
                    adminBinding.onTabSelected(WishlistType.HOME, view)
                }
            }
            2 -> {
                // adminBinding
                val adminBinding = mViewModel
                // adminBinding != null
                val adminBindingJavaLangObjectNull = (adminBinding != null)

                if (adminBindingJavaLangObjectNull) {
                    val adminTab = WishlistType.Default
                    // admin.tabState
                    val adminTabState = adminBinding.tabState
                    // A tap on the tab that is already current goes to reselectedTabSubject
                    // instead of tabSelectedSubject.
                    if (adminTabState.get() == adminTab) {
                        adminBinding.reselectedTabSubject.onNext(adminTab)
                    } else {
                        adminBinding.tabSelectedSubject.onNext(adminTab)
                    }
                    // When the value changes, this set call fires the observer registered in
                    // executeBindings and so triggers a rebind.
                    adminTabState.set(adminTab)
                    // A checkbox toggles itself before its listener runs. On a reselect tabState
                    // does not change and no rebind follows, so this call keeps the tapped tab
                    // checked.
                    val binding = view as? CheckBox
                    binding?.setChecked(true)
                }
            }
            3 -> {
                // adminBinding
                val adminBinding = mViewModel
                // adminBinding != null
                val adminBindingJavaLangObjectNull = (adminBinding != null)

                if (adminBindingJavaLangObjectNull) {
                    adminBinding.actionClickEvent.onNext(Unit)
                }
            }
            4 -> {
                // adminBinding
                val adminBinding = mViewModel
                // adminBinding != null
                val adminBindingJavaLangObjectNull = (adminBinding != null)

                if (adminBindingJavaLangObjectNull) {
                    adminBinding.onTabSelected(WishlistType.MEMBERSHIP, view)
                }
            }
        }
    }

    /**
     * Returns false for any id other than 207, telling the caller the variable is not part of this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
