/*
 * Binds a store-detail screen to two variables: a StoreViewModel whose observable loading,
 * progress, error and store fields drive view visibility and list content, and a
 * StoreDetailController whose adapter receives a rebuilt list of Groupie sections describing the
 * store. Observable callbacks and setter calls only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes those bits under a lock and applies only the parts whose masks are
 * set. The two included layouts, loading and toggleFlagBinding, are executed after this binding
 * and count toward its pending state. The registration ids 1 to 4 used in executeBindings must
 * match the cases in onFieldChange.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Section
import app.binding2.hasText
import app.binding2.updateVisibility
import app.catalogue.cells.BorderCellItem
import app.catalogue.cells.LabelResolver
import app.catalogue.cells.OpeningHoursCell
import app.catalogue.cells.RouteClickReference
import app.catalogue.cells.ListState as StoreDetailController
import app.catalogue.cells.StoreLabelCell
import app.catalogue.cells.StoreNameCell
import app.catalogue.cells.StoreSubtitleCell
import app.catalogue.cells.StoreTextCell
import app.catalogue.cells.StoreTextIconCell
import app.catalogue.cells.TelClickReference
import store.StoreViewModel
import store.detail.StoreDetailBusinessModel
import store.detail.categories
import store.detail.closingHours
import store.detail.hasParking
import store.detail.holidays
import store.detail.irregularOpeningDays
import store.detail.news
import store.detail.openingHours
import store.detail.parkingInfo
import store.detail.pickupStatus
import store.detail.storeType

/**
 * The private constructor receives the view array from mapBindings and passes slots 1, 2, 3, 5 and
 * 7 to the base class by index. The casts here must stay consistent with the slot numbers in the
 * companion's includedLayouts and viewIdMap.
 */
class FragmentStoreDetailBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : CollapsingHeaderBinding3(
    bindingComponent, root,
    bindings[1] as CollapsingToolbarLayout,
    bindings[2] as RecyclerView,
    bindings[3] as View,
    bindings[5] as ImageGalleryBaseBinding,
    bindings[7] as Toolbar,
) {
    /**
     * Bits of pending work: 0x1 is the included ImageGalleryBaseBinding, 0x2 isLoading, 0x4
     * isProgressVisible, 0x8 isError and 0x10 store. 0x20 marks toolbarModel set, 0x40 headerModel
     * set and 0x80 full invalidation. The starting -1 is replaced by 0x80 when init calls
     * invalidateAll.
     */
    private var dirtyFlags: Long = -1L


    /**
     * Binding of the view_progressbar include at slot 4; its flag follows
     * headerModel.isProgressVisible.
     */
    private val toggleFlagBinding: ToggleFlagBinding

    /**
     * mapBindings walks the root view and fills an 8-slot array using the include and id tables
     * below; the private constructor then casts the slots.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap))

    init {
        // The cast only checks that slot 6 is an AppBarLayout and throws ClassCastException
        // otherwise; the view itself is not kept.
        bindings[6] as AppBarLayout
        // Tags that mapBindings used to locate bound views are cleared once mapping is done.
        collapsingToolbar.tag = null
        recyclerView.tag = null
        setContainedBinding(loading)
        (bindings[0] as CoordinatorLayout).tag = null

        // Assigned before invalidateAll runs, because invalidateAll and hasPendingBindings
        // dereference it.
        toggleFlagBinding = bindings[4] as ToggleFlagBinding
        setContainedBinding(toggleFlagBinding)

        // Storing the binding on the root view under R.id.dataBinding lets
        // DataBindingUtil.getBinding return this instance for that view.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first full bind with bit 0x80, which is part of every mask checked in
        // executeBindings.
        invalidateAll()
    }

    /**
     * Derives view state from a snapshot of the flags, and each mask decides which observables are
     * read and which views change, so one field change does not rebuild everything. Example: a new
     * headerModel with isLoading false and isError false gives flags 0x40. The loading view
     * becomes GONE, the error view GONE and the RecyclerView visible, and the list is rebuilt only
     * if toolbarModel is non-null.
     */
    override fun executeBindings() {
        var flags: Long
        // The snapshot is taken and cleared under the lock, so bits set by callbacks or setters
        // during the bind survive for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val toolbarModel: StoreDetailController? = this.toolbarModel
        val headerModel: StoreViewModel? = this.headerModel
        var notLoading: Boolean
        var errorField: ObservableBoolean?
        var isError: Boolean
        var store: StoreDetailBusinessModel?
        var progressVisible: Boolean
        var loadingVisibility: Int
        var errorVisibility: Int
        // 0xfe is every bit except the include bit 0x1. A pass triggered only by that bit skips
        // all reads and falls to defaults, and none of them are applied because every later mask
        // is clear.
        if ((flags and 0xfeL) != 0L) {
            // 0xca covers isLoading, isError, headerModel and full invalidation, which are all the
            // inputs to list visibility, so isLoading is read whenever any of them changes.
            if ((flags and 0xcaL) != 0L) {
                val loadingField = headerModel?.isLoading
                // Subscribes to the current isLoading field under id 1, replacing any earlier
                // registration, so swapping headerModel moves the listener to the new field.
                updateRegistration(1, loadingField)
                val isLoading = loadingField?.get() ?: false
                if ((flags and 0xc2L) != 0L) {
                    flags = flags or if (isLoading) 0x800L else 0x400L
                }
                // GONE only when the loading mask is dirty and isLoading is false. The VISIBLE
                // fallback is never applied, because the loading view is updated only when 0xc2 is
                // set.
                loadingVisibility = if ((flags and 0xc2L) != 0L && !isLoading) View.GONE else View.VISIBLE
                notLoading = !isLoading
                if ((flags and 0xcaL) != 0L) {
                    // Bit 0x2000 carries notLoading into the content-visibility step, which
                    // rereads isError only when this bit is set.
                    flags = flags or if (notLoading) 0x2000L else 0x1000L
                }
            } else {
                // Defaults for a pass without loading-related bits; the masks that would apply
                // them are clear.
                notLoading = false
                loadingVisibility = View.VISIBLE
            }
            // 0xc4 covers the progress field, headerModel and full invalidation.
            if ((flags and 0xc4L) != 0L) {
                val progressField = headerModel?.isProgressVisible
                updateRegistration(2, progressField)
                progressVisible = progressField?.get() ?: false
            } else {
                progressVisible = false
            }
            // Non-zero for isError, headerModel or full-invalidation changes.
            val errorDirty = flags and 0xc8L
            if (errorDirty != 0L) {
                errorField = headerModel?.isError
                updateRegistration(3, errorField)
                isError = errorField?.get() ?: false
                if (errorDirty != 0L) {
                    flags = flags or if (isError) 0x200L else 0x100L
                }
                // The error view shows only on error: isError true gives VISIBLE, false gives
                // GONE.
                errorVisibility = if (!isError) View.GONE else View.VISIBLE
            } else {
                errorField = null
                isError = false
                errorVisibility = View.VISIBLE
            }
            // 0xf0 also includes toolbarModel 0x20, so setting a new toolbarModel reads the store
            // again for the list rebuild.
            if ((flags and 0xf0L) != 0L) {
                val storeField: ObservableField<StoreDetailBusinessModel>? = headerModel?.store
                updateRegistration(4, storeField)
                store = storeField?.get()
            } else {
                store = null
            }
        } else {
            notLoading = false
            store = null
            loadingVisibility = View.VISIBLE
            errorVisibility = View.VISIBLE
            progressVisible = false
            errorField = null
            isError = false
        }
        // The store list is only shown while neither loading nor failed
        var contentVisible: Boolean
        // isError is read again here under id 3 because the earlier read happens only when 0xc8 is
        // dirty. Example: isLoading turns false (flags 0x2) while isError is true. 0x2000 gets
        // set, isError is reread as true and contentVisible becomes false, so the list stays
        // hidden.
        if ((flags and 0x2000L) != 0L) {
            if (headerModel != null) {
                errorField = headerModel.isError
            }
            updateRegistration(3, errorField)
            if (errorField != null) {
                isError = errorField.get()
            }
            if ((flags and 0xc8L) != 0L) {
                flags = flags or if (!isError) 0x100L else 0x200L
            }
            contentVisible = !isError
        } else {
            contentVisible = false
        }
        val contentDirty = flags and 0xcaL
        // Forces false while loading, or when no content input changed; in the second case the
        // value is not applied anyway.
        if (contentDirty == 0L || !notLoading) {
            contentVisible = false
        }
        // The list is rebuilt from scratch on a toolbarModel, headerModel, store or
        // full-invalidation change. With a null toolbarModel there is no adapter to update and the
        // list keeps its previous content. The header and hours sections are always added, and
        // sections guarded by store != null drop out when store is null.
        if ((flags and 0xf0L) != 0L) {
            val view: View = recyclerView
            if (toolbarModel != null) {
                val resources = view.context.resources
                val adapter = toolbarModel.adapter
                // The name cell plus address and phone icon cells, with click references built
                // from toolbarModel.vm. Their text is null when store is null.
                val headerSection = Section(
                    StoreNameCell(toolbarModel.vm),
                    listOfNotNull(
                        StoreTextIconCell(
                            RouteClickReference(toolbarModel.vm), store?.address,
                            R.drawable.icn_location, R.string.text_unavailable, tag = "address",
                        ),
                        StoreTextIconCell(
                            TelClickReference(toolbarModel.vm), store?.phone,
                            R.drawable.icn_call, R.string.text_unavailable,
                            R.string.text_inventory_annotation2, "phone",
                        ),
                    ),
                )
                // Added only when pickupStatus equals 1 and the location has text; the title
                // string is prefixed directly to the location.
                val pickupSection = if (store != null && store.pickupStatus == 1 && hasText(store.pickupLocation)) {
                    Section(
                        StoreTextIconCell(
                            text = resources.getString(R.string.text_store_pickup_location_title_colon) + store.pickupLocation,
                            iconRes = R.drawable.ic_shopper,
                            tag = "pickup location",
                        )
                    )
                } else {
                    null
                }
                // Shown when categories are non-empty or the store type has a label. For example,
                // null categories with a type label give a section holding only the type cell and
                // a border.
                val showCategories = !store?.categories.isNullOrEmpty() || store?.storeType?.label != null
                val categorySection = if (showCategories) {
                    // Each category is turned into text by LabelResolver, and the results are
                    // joined with ", ".
                    val categoryCell = store?.categories?.let { categories ->
                        StoreTextCell(2, null, categories.joinToString(", ", transform = LabelResolver(resources)), "cat")
                    }
                    val typeCell = store?.storeType?.label?.let { label ->
                        StoreTextCell(1, label, null, "type")
                    }
                    Section(null, listOfNotNull(categoryCell, typeCell, BorderCellItem()))
                } else {
                    null
                }
                // The title is always present, so the hours section is never empty.
                val hoursTitle = StoreSubtitleCell(1, R.string.text_openinghour, "hours")
                // The weekly cell needs both the opening and the closing lists to be non-empty;
                // otherwise the unavailable text stands in. highlightToday comes from
                // toolbarModel.
                val hoursCell = if (!store?.openingHours.isNullOrEmpty() && !store?.closingHours.isNullOrEmpty()) {
                    OpeningHoursCell(store?.openingHours, store?.closingHours, toolbarModel.highlightToday)
                } else {
                    StoreTextCell(1, R.string.text_unavailable, null, "hours")
                }
                // Irregular days and holidays become nested label-plus-text subsections inside the
                // hours section, each skipped when its text is empty.
                val irregularSection = if (hasText(store?.irregularOpeningDays)) {
                    Section(
                        null,
                        listOfNotNull(
                            StoreLabelCell(1, R.string.text_irregular_opening_day, "irregular hours"),
                            StoreTextCell(2, null, store?.irregularOpeningDays, "irregular hours"),
                        ),
                    )
                } else {
                    null
                }
                val holidaySection = if (hasText(store?.holidays)) {
                    Section(
                        null,
                        listOfNotNull(
                            StoreLabelCell(1, R.string.text_store_holiday, "holidays"),
                            StoreTextCell(2, null, store?.holidays, "holidays"),
                        ),
                    )
                } else {
                    null
                }
                // Child sections keep the given order: title, hours, irregular days, holidays.
                val hoursSection = Section(null, listOfNotNull(hoursTitle, hoursCell, irregularSection, holidaySection))
                // showAccessInfo chooses between the full access section and the parking-only
                // section; the two conditions exclude each other, so at most one is added.
                val showAccessInfo = toolbarModel.showAccessInfo
                // Requires a parking flag or some car, bus or train text. Each of these guarantees
                // a subsection below, so the access subtitle never appears alone.
                val accessSection = if (showAccessInfo && store != null &&
                    (store.hasParking || hasText(store.carAccess) || hasText(store.busAccess) || hasText(store.trainAccess))
                ) {
                    // Each transport subsection pairs a label cell with its access text and is
                    // skipped when that text is empty.
                    val trainSection = if (hasText(store?.trainAccess)) {
                        Section(
                            null,
                            listOfNotNull(
                                StoreLabelCell(5, R.string.text_train, null),
                                StoreTextCell(2, null, store?.trainAccess, "trainAccess"),
                            ),
                        )
                    } else {
                        null
                    }
                    val busSection = if (hasText(store?.busAccess)) {
                        Section(
                            null,
                            listOfNotNull(
                                StoreLabelCell(5, R.string.text_bus, null),
                                StoreTextCell(2, null, store?.busAccess, "busAccess"),
                            ),
                        )
                    } else {
                        null
                    }
                    val carSection = if (hasText(store?.carAccess)) {
                        Section(
                            null,
                            listOfNotNull(
                                StoreLabelCell(5, R.string.text_car, null),
                                StoreTextCell(2, null, store?.carAccess, "carAccess"),
                            ),
                        )
                    } else {
                        null
                    }
                    // Shown when parkingInfo is non-empty or hasParking is true. With hasParking
                    // true and no info, the generic available string is used; when the info has
                    // text, that text replaces it.
                    val parkingSection = if (!(store?.parkingInfo.isNullOrEmpty() && store?.hasParking != true)) {
                        val parkingCell = if (hasText(store?.parkingInfo)) {
                            StoreTextCell(2, null, store?.parkingInfo, "parking")
                        } else {
                            StoreTextCell(1, R.string.text_parkinglot_available, null, "parking")
                        }
                        Section(
                            null,
                            listOfNotNull(
                                StoreLabelCell(1, R.string.text_parkinglot, "parking"),
                                parkingCell,
                            ),
                        )
                    } else {
                        null
                    }
                    Section(
                        null,
                        listOfNotNull(
                            BorderCellItem(),
                            StoreSubtitleCell(1, R.string.text_access, "access"),
                            trainSection,
                            busSection,
                            carSection,
                            parkingSection,
                        ),
                    )
                } else {
                    null
                }
                // With access info hidden, a parking flag still yields a section, but only with
                // the fixed available text; parkingInfo is not shown.
                val parkingOnlySection = if (!showAccessInfo && store != null && store.hasParking) {
                    Section(
                        null,
                        listOfNotNull(
                            BorderCellItem(),
                            StoreSubtitleCell(1, R.string.text_parkinglot, "parking"),
                            StoreTextCell(1, R.string.text_parkinglot_available, null, "parking"),
                        ),
                    )
                } else {
                    null
                }
                // News and payment methods each get a border, a subtitle and a text cell, and
                // appear only when the text is present.
                val newsSection = if (hasText(store?.news)) {
                    Section(
                        null,
                        listOfNotNull(
                            BorderCellItem(),
                            StoreSubtitleCell(1, R.string.text_info_from_store, "news"),
                            StoreTextCell(2, null, store?.news, "news"),
                        ),
                    )
                } else {
                    null
                }
                val paymentSection = if (hasText(store?.paymentMethods)) {
                    Section(
                        null,
                        listOfNotNull(
                            BorderCellItem(),
                            StoreSubtitleCell(1, R.string.text_store_available_payment_method, "payment"),
                            StoreTextCell(2, null, store?.paymentMethods, "payment"),
                        ),
                    )
                } else {
                    null
                }
                // The order of this list is the order of sections on screen; null sections are
                // dropped by listOfNotNull.
                adapter.update(
                    listOfNotNull(
                        headerSection,
                        pickupSection,
                        categorySection,
                        hoursSection,
                        accessSection,
                        parkingOnlySection,
                        newsSection,
                        paymentSection,
                    )
                )
            }
        }
        // Each view update runs only when its own mask is dirty, so an untouched view keeps its
        // previous state.
        if (contentDirty != 0L) {
            updateVisibility(recyclerView, contentVisible, null, null)
        }
        if ((flags and 0xc8L) != 0L) {
            error.visibility = errorVisibility
        }
        if ((flags and 0xc2L) != 0L) {
            loading.root.visibility = loadingVisibility
        }
        if ((flags and 0xc4L) != 0L) {
            // Passes the progress state to the progress bar include.
            toggleFlagBinding.setFlag(progressVisible)
        }
        // The child bindings run after this one, so the flag and visibility changes made above are
        // bound in the same pass.
        executeBindingsOn(toggleFlagBinding)
        executeBindingsOn(loading)
    }

    /**
     * Pending if this binding has bits left or either included binding still needs executing.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toggleFlagBinding.hasPendingBindings()) {
            return true
        }
        if (loading.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the bits rather than ORing them, since 0x80 alone already matches every mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        toggleFlagBinding.invalidateAll()
        loading.invalidateAll()
        requestRebind()
    }

    /**
     * Routes change callbacks by registration id: 1 isLoading, 2 isProgressVisible, 3 isError, 4
     * store and 0 the ImageGalleryBaseBinding. Any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onInclude(obj as ImageGalleryBaseBinding?, fieldId)
            }
            1 -> {
                onToggle(obj as ObservableBoolean?, fieldId)
            }
            2 -> {
                onObserverModel(obj as ObservableBoolean?, fieldId)
            }
            3 -> {
                onContentModelDirect(obj as ObservableBoolean?, fieldId)
            }
            4 -> {
                onTabListModelString(obj as ObservableField<*>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Each handler marks its bit only for fieldId 0, the whole-object change id in data binding.
     * Other property ids return false, which requests no rebind.
     */
    private fun onInclude(include: ImageGalleryBaseBinding?, status: Int): Boolean {
        if (status == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    /**
     * Sets 0x2, which feeds the loading view and list visibility.
     */
    private fun onToggle(toggle: ObservableBoolean?, status: Int): Boolean {
        if (status == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    /**
     * Sets 0x4, which updates only the progress flag.
     */
    private fun onObserverModel(observer: ObservableBoolean?, status: Int): Boolean {
        if (status == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, which feeds the error view and list visibility.
     */
    private fun onContentModelDirect(mContentModel: ObservableBoolean?, status: Int): Boolean {
        if (status == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            return true
        }
        return false
    }

    /**
     * Sets 0x10, which triggers only the list rebuild.
     */
    private fun onTabListModelString(mTabListModel: ObservableField<*>?, status: Int): Boolean {
        if (status == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            return true
        }
        return false
    }

    /**
     * Marks 0x20 so the next pass rebuilds the list, then notifies observers of variable id 56,
     * the same id setVariable accepts.
     */
    override fun setToolbarModel(toolbarModel: StoreDetailController?) {
        this.toolbarModel = toolbarModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(56)
        requestRebind()
    }

    /**
     * 0x40 is part of every mask, so a new headerModel re-registers all four observables and
     * updates every view. 207 is the id setVariable maps to this setter.
     */
    override fun setHeaderModel(headerModel: StoreViewModel?) {
        this.headerModel = headerModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {
        /**
         * Eight slots, matching the count passed to mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(8)
        private val viewIdMap: SparseIntArray = SparseIntArray()

        init {
            // The loading layout is included inside slot 0, the CoordinatorLayout root, and its
            // binding goes to slot 5.
            includedLayouts.setIncludes(
                0, arrayOf("view_store_detail_loading"), intArrayOf(5),
                intArrayOf(R.layout.view_store_detail_loading)
            )
            // The progress bar layout is included inside slot 1, the collapsing toolbar, and its
            // binding goes to slot 4.
            includedLayouts.setIncludes(
                1, arrayOf("view_progressbar"), intArrayOf(4),
                intArrayOf(R.layout.view_progressbar)
            )
            // The error view, app bar and toolbar are found by id and placed in slots 3, 6 and 7,
            // which the constructor casts.
            viewIdMap.put(R.id.error, 3)
            viewIdMap.put(R.id.app_bar, 6)
            viewIdMap.put(R.id.toolbar, 7)
        }
    }

    /**
     * Accepts only ids 56 and 207 and routes them through the typed setters, so dirty bits and
     * rebinds follow. Any other id returns false to signal that the variable does not belong to
     * this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setToolbarModel(variable as StoreDetailController?)
        } else if (207 == variableId) {
            setHeaderModel(variable as StoreViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
