/*
 * Binds one store row of a stock lookup list: store name, type label, distance, stock icon and
 * text, plus buttons. The buttons' visibility depends on the row, on the view model's observable
 * state and on two boolean flags. Setters and observable handlers OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then ORs in local bits that
 * record which side of each condition was taken, so later steps compute only the values they need.
 * Bits 0x1 to 0x4 are keywordState, isBusy and isStockCheckedForTutorial; 0x8 is the item, 0x10
 * the view model, 0x20 loading, 0x40 enabled and 0x80 a full rebind.
 */
package app.binding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.setHorizontalMargins
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.setImageResId
import app.binding2.setVisible
import app.binding2.toTrackingValue
import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import app.common.CloseAction
import app.listener.OnClickCallback
import app.model.selection.StoreInventoryViewModel
import app.stock.StoreListItem
import app.stock.distanceResId
import app.stock.storeId
import app.stock.storeType
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

/**
 * Slots 1 to 8, 10 and 11 go to the base in its constructor order. The private getters below give
 * them this layout's names, and slots 0 and 9 are kept as the root and the extra layout.
 */
class StockItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoadingButtonBinding(
    bindingComponent,
    view,
    bindings[10] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[5] as ImageView,
    bindings[6] as TextView,
    bindings[7] as Button,
    bindings[11] as ProgressBar,
    bindings[8] as Button,
    bindings[1] as TextView,
    bindings[4] as TextView
), OnClickCallback.Listener {
    /**
     * Starts with every bit set. init then narrows it to 0x80 through invalidateAll.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val extraLayout: ConstraintLayout = bindings[9] as ConstraintLayout
    /**
     * The four callbacks carry ids 4, 1, 2 and 3, which onClick uses to tell apart the close icon,
     * the row, the action button and the secondary button.
     */
    val closeClickCallback: OnClickCallback
    val rootClickCallback: OnClickCallback
    val actionClickCallback: OnClickCallback
    val secondaryClickCallback: OnClickCallback

    // The bound variables, held in the base's fields.
    private var viewModel: StoreInventoryViewModel?
        get() = statusModel
        set(value) { statusModel = value }
    private var item: StoreListItem?
        get() = actionModel
        set(value) { actionModel = value }

    // The views in the order the base takes them, under this layout's names.
    private val closeImageView: ImageView get() = iconView
    /**
     * Each getter returns the base's view, so these names hold no state of their own. Tags and
     * listeners set through them act on the base's views.
     */
    private val distanceTextView: TextView get() = titleView
    private val categoryTextView: TextView get() = subtitleView
    private val stockImageView: ImageView get() = arrowView
    private val stockTextView: TextView get() = captionView
    private val actionButton: Button get() = primaryButton
    private val storeNameTextView: TextView get() = messageView
    private val storeTypeTextView: TextView get() = detailView

    /**
     * mapBindings fills 16 slots. Slots 12 to 15 are the views listed in sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds)
    )

    /**
     * Clears the layout's mapping tags and ties this binding to its root view. All four callbacks
     * must exist before invalidateAll, because the rebind it requests attaches them.
     */
    init {
        closeImageView.tag = null
        distanceTextView.tag = null
        categoryTextView.tag = null
        stockImageView.tag = null
        stockTextView.tag = null
        rootLayout.tag = null
        extraLayout.tag = null
        actionButton.tag = null
        progressBar.tag = null
        secondaryButton.tag = null
        storeNameTextView.tag = null
        storeTypeTextView.tag = null
        view.setTag(R.id.dataBinding, this)
        closeClickCallback = OnClickCallback(this, 4)
        rootClickCallback = OnClickCallback(this, 1)
        actionClickCallback = OnClickCallback(this, 2)
        secondaryClickCallback = OnClickCallback(this, 3)
        invalidateAll()
    }

    /**
     * Marks bit 0x10. Nearly every derived value reads the view model, so this reruns most of
     * executeBindings and registers its observables again.
     */
    public override fun setStatusModel(viewModel: StoreInventoryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(211)
        super.requestRebind()
    }

    /**
     * Marks bit 0x8, which covers every item-derived text, icon and visibility, as well as the
     * selection and action checks.
     */
    public override fun setActionModel(item: StoreListItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    /**
     * Marks bit 0x40. The enabled flag feeds the secondary button and the extra layout.
     */
    public override fun setEnabledFlag(enabledFlag: Boolean?) {
        this.enabledFlag = enabledFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    /**
     * Marks bit 0x20. The loading flag changes the root's horizontal margins and the extra layout.
     */
    public override fun setLoadingFlag(loadingFlag: Boolean?) {
        this.loadingFlag = loadingFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(168)
        super.requestRebind()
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
     * Sets 0x80 alone. Every mask in executeBindings includes it, so all views refresh and the
     * four listeners are attached.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        super.requestRebind()
    }

    /**
     * Called for observables registered through updateRegistration, where localFieldId is the
     * registration slot: 0 is keywordState, 1 isBusy and 2 isStockCheckedForTutorial. Returning
     * true requests a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelKeywordState(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeViewModelIsBusy(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangeViewModelIsStockCheckedForTutorial(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1. Any other field id of this observable is ignored and returns
     * false. The two handlers below follow the same rule.
     */
    private fun onChangeViewModelKeywordState(viewModelKeywordState: ObservableField<*>?, fieldId: Int): Boolean {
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

    /**
     * Bit 0x2 drives the buttons' enabled state and the progress bar.
     */
    private fun onChangeViewModelIsBusy(viewModelIsBusy: ObservableBoolean?, fieldId: Int): Boolean {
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
     * Bit 0x4 can change only the secondary button, through stockChecked.
     */
    private fun onChangeViewModelIsStockCheckedForTutorial(viewModelIsStockCheckedForTutorial: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * The lock covers only taking and clearing the flags. Everything after works on the local
     * copy, to which branch bits above 0x80 are added. A setter or observable change during the
     * pass sets mDirtyFlags again, which leads to another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        val viewModel = this.viewModel
        val loadingFlag = this.loadingFlag
        val enabledFlag = this.enabledFlag
        var showDistance = false
        var hasGenders = false
        var hasStockText = false
        var hasLabel = false
        var hasStockStatus = false
        var actionEnabled = false
        var labelVisibility = 0
        var storeId: String? = null
        var stockImageResId: Int? = null
        var genders: List<Category>? = null
        var label: Int? = null
        var stockTextResId: Int? = null
        var hasStoreName = false
        var storeName: String? = null
        var stockStatus: StockStatus3? = null
        // 0xdf covers every input except loading, which none of the values in this block depend
        // on.
        if (dirtyFlags and 0xdfL != 0L) {
            val itemFlags = dirtyFlags and 0x88L
            // Item fields are read only when the item or a full rebind is pending. With a null
            // item they keep their defaults, so texts end up empty and visibilities false.
            if (itemFlags != 0L) {
                var storeType: StoreType? = null
                if (item != null) {
                    stockStatus = item.stockStatus
                    storeName = item.storeName
                    showDistance = item.showDistance
                    storeType = item.storeType
                    genders = item.genders
                }
                if (itemFlags != 0L) {
                    if (showDistance) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                if (stockStatus != null) {
                    stockTextResId = stockStatus.stockTextResId
                    stockImageResId = stockStatus.stockImageResId
                }
                // TextUtils.isEmpty treats null and the empty string alike, so either one hides
                // the store name view.
                val storeNameEmpty = TextUtils.isEmpty(storeName)
                hasGenders = genders != null
                if (dirtyFlags and 0x88L != 0L) {
                    if (hasGenders) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                if (storeType != null) {
                    label = storeType.label
                }
                hasStockText = stockTextResId != null
                hasStoreName = !storeNameEmpty
                // label is a string resource id taken from the store type. Without one, the type
                // view is GONE and its text empty; for example, a null storeType gives
                // labelVisibility GONE.
                val noLabel = label == null
                hasLabel = label != null
                if (dirtyFlags and 0x88L != 0L) {
                    if (hasStockText) {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    }
                }
                if (dirtyFlags and 0x88L != 0L) {
                    if (noLabel) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                if (dirtyFlags and 0x88L != 0L) {
                    if (hasLabel) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                labelVisibility = if (noLabel) View.GONE else View.VISIBLE
            }
            // hasStockStatus feeds both the stock views and the hasStock chain below. So it is
            // computed for any input in 0xdc, which also includes the tutorial observable and the
            // enabled flag.
            val stockStatusFlags = dirtyFlags and 0xdcL
            if (stockStatusFlags != 0L) {
                hasStockStatus = item != null && item.stockStatus != null
                if (stockStatusFlags != 0L) {
                    if (hasStockStatus) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
            }
            // safeUnbox turns a null actionEnabled, including the null item case, into false. The
            // result decides through bit 0x800000000 whether the site config is asked later.
            val actionFlags = dirtyFlags and 0x98L
            if (actionFlags != 0L) {
                actionEnabled = ViewDataBinding.safeUnbox(if (item != null) item.actionEnabled else null)
                if (actionFlags != 0L) {
                    if (actionEnabled) {
                        dirtyFlags = dirtyFlags or 0x800000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000000L
                    }
                }
            }
            // storeId is needed whenever the selection test below may run.
            storeId = if (dirtyFlags and 0x9bL != 0L && item != null) item.storeId else null
        }
        val selectionFlags = dirtyFlags and 0x9bL
        var isSelectedStore = false
        var busyValue = false
        var notBusy = false
        var busy: ObservableBoolean? = null
        // Registering keywordState in slot 0 subscribes the binding to it, so a new selection
        // calls onFieldChange and reruns this comparison.
        if (selectionFlags != 0L) {
            val keywordState = if (viewModel != null) viewModel.keywordState else null
            updateRegistration(0, keywordState)
            // Value comparison of the selected store id with this row's store id
            isSelectedStore = (if (keywordState != null) keywordState.get() else null) == storeId
            if (selectionFlags != 0L) {
                if (isSelectedStore) {
                    dirtyFlags = dirtyFlags or 0x200000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
            }
            // isBusy is registered in slot 1. notBusy is what enables both buttons.
            if (dirtyFlags and 0x92L != 0L) {
                if (viewModel != null) {
                    busy = viewModel.isBusy
                }
                updateRegistration(1, busy)
                busyValue = if (busy != null) busy.get() else false
                notBusy = !busyValue
            }
        }
        val loadingFlags = dirtyFlags and 0xa0L
        var loading = false
        var rootSpacing = 0.0f
        if (loadingFlags != 0L) {
            loading = ViewDataBinding.safeUnbox(loadingFlag)
            if (loadingFlags != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
            }
            // While loading, the row has no horizontal margins (no_spacer); otherwise it uses
            // l_spacing.
            rootSpacing = rootLayout.resources.getDimension(if (loading) R.dimen.no_spacer else R.dimen.l_spacing)
        }
        val enabledFlags = dirtyFlags and 0xe0L
        var enabled = false
        if (enabledFlags != 0L) {
            enabled = ViewDataBinding.safeUnbox(enabledFlag)
            if (enabledFlags != 0L) {
                if (enabled) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
            }
        }
        var isLowStock = false
        var distanceText: String? = null
        // Branch bits decide what runs here: 0x200 means the item has a stock status, and 0x800000
        // means the distance is shown.
        if (dirtyFlags and 0x800200L != 0L) {
            val lowStockFlags = dirtyFlags and 0x200L
            if (lowStockFlags != 0L) {
                if (item != null) {
                    stockStatus = item.stockStatus
                }
                // Bit 0x40000 is set for a status that is not LOW_STOCK. The IN_STOCK test further
                // down reads that bit.
                isLowStock = stockStatus == StockStatus3.LOW_STOCK
                if (lowStockFlags != 0L) {
                    if (isLowStock) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
            }
            if (dirtyFlags and 0x800000L != 0L) {
                var distanceResId: Int? = null
                var distance: String? = null
                if (item != null) {
                    distanceResId = item.distanceResId
                    distance = item.distance
                }
                // Fills the item's distance format resource with its distance text.
                val formatResId = ViewDataBinding.safeUnbox(distanceResId)
                distanceText = root.context.getString(formatResId, distance)
            }
        }
        var actionFeatureEnabled = false
        var showProgress = false
        // Runs only when the item allows the action (0x800000000) or this row holds the selected
        // store (0x200000).
        if (dirtyFlags and 0x800200000L != 0L) {
            if (dirtyFlags and 0x800000000L != 0L && viewModel != null) {
                actionFeatureEnabled = viewModel.featureConfig.isActionButtonEnabled()
            }
            if (dirtyFlags and 0x200000L != 0L) {
                if (viewModel != null) {
                    busy = viewModel.isBusy
                }
                updateRegistration(1, busy)
                // showProgress follows the busy value, and the check after the text values forces
                // it false for any row that is not selected. For example, with busy true and
                // keywordState equal to this storeId, the progress bar shows; another row with the
                // same busy value hides it.
                showProgress = if (busy != null) busy.get() else busyValue
            }
        }
        var hasStock = true
        var gendersNotEmpty = false
        // Genders show only when the list exists and is not empty. A null list reaches showGenders
        // as false through bit 0x1000.
        if (dirtyFlags and 0x2000L != 0L) {
            val gendersEmpty = if (genders != null) genders.isEmpty() else false
            gendersNotEmpty = !gendersEmpty
        }
        var stockText: String? = null
        // stockText is loaded only when the status has a text resource; otherwise the stock text
        // becomes empty below.
        if (dirtyFlags and 0x2000000L != 0L) {
            val resId = ViewDataBinding.safeUnbox(stockTextResId)
            stockText = root.context.getString(resId)
        }
        var labelText: String? = null
        if (dirtyFlags and 0x20000L != 0L) {
            val resId = ViewDataBinding.safeUnbox(label)
            labelText = root.context.getString(resId)
        }
        var stockTextValue: String? = null
        var showGenders = false
        var labelTextValue: String? = null
        var distanceTextValue: String? = null
        // Missing values become an empty string rather than null, so the text views are cleared.
        if (dirtyFlags and 0x88L != 0L) {
            stockTextValue = if (!hasStockText) "" else stockText
            showGenders = if (!hasGenders) false else gendersNotEmpty
            labelTextValue = if (!hasLabel) "" else labelText
            distanceTextValue = if (!showDistance) "" else distanceText
        }
        if (dirtyFlags and 0x9bL == 0L || !isSelectedStore) {
            showProgress = false
        }
        // The action button needs both the item's actionEnabled and isActionButtonEnabled. For
        // example, actionEnabled true with isActionButtonEnabled false hides the button.
        val showActionButton = if (dirtyFlags and 0x98L != 0L) (if (!actionEnabled) false else actionFeatureEnabled) else false
        val isInStock = dirtyFlags and 0x40000L != 0L && stockStatus == StockStatus3.IN_STOCK
        // hasStock is true for LOW_STOCK or IN_STOCK and false for no status or any other status.
        // LOW_STOCK keeps the initial true, IN_STOCK sets it through isInStock, and a null status
        // fails the 0x200 test.
        if (dirtyFlags and 0x200L != 0L) {
            if (!isLowStock) {
                hasStock = isInStock
            }
        } else {
            hasStock = false
        }
        val stockFlags = dirtyFlags and 0xdcL
        if (stockFlags != 0L) {
            if (!hasStockStatus) {
                hasStock = false
            }
            if (stockFlags != 0L) {
                if (hasStock) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
        } else {
            hasStock = false
        }
        var stockChecked = false
        // Only rows with stock read and register isStockCheckedForTutorial. Every other row keeps
        // stockChecked false.
        if (dirtyFlags and 0x800L != 0L) {
            var stockCheckedField: ObservableBoolean? = null
            if (viewModel != null) {
                stockCheckedField = viewModel.isStockCheckedForTutorial
            }
            updateRegistration(2, stockCheckedField)
            stockChecked = if (stockCheckedField != null) stockCheckedField.get() else false
        }
        val stockCheckedFlags = dirtyFlags and 0xdcL
        if (stockCheckedFlags != 0L) {
            if (!hasStock) {
                stockChecked = false
            }
            if (stockCheckedFlags != 0L) {
                if (stockChecked) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000L
                }
            }
        } else {
            stockChecked = false
        }
        // enabled was read earlier only when 0xe0 was pending. When stockChecked is true it is
        // read again, so showSecondary uses the current flag even if only the item or view model
        // changed.
        if (dirtyFlags and 0x80000000L != 0L) {
            enabled = ViewDataBinding.safeUnbox(enabledFlag)
            if (dirtyFlags and 0xe0L != 0L) {
                if (enabled) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
            }
        }
        val secondaryStateFlags = dirtyFlags and 0xdcL
        var showSecondary = false
        if (secondaryStateFlags != 0L) {
            // showSecondary requires both stockChecked and enabled. For example, a row with stock,
            // the tutorial flag true and enabledFlag true gets true, and the site config then
            // decides.
            showSecondary = if (stockChecked) enabled else false
            if (secondaryStateFlags != 0L) {
                if (showSecondary) {
                    dirtyFlags = dirtyFlags or 0x8000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000L
                }
            }
        }
        // The config is asked only for rows whose showSecondary set bit 0x8000000.
        var secondaryFeatureEnabled = if (dirtyFlags and 0x8000000L != 0L && viewModel != null) {
            viewModel.featureConfig.isSecondaryButtonEnabled()
        } else {
            false
        }
        // loading is read again for enabled rows, for the same reason as enabled, because
        // showExtraLayout combines the two.
        if (dirtyFlags and 0x200000000L != 0L) {
            loading = ViewDataBinding.safeUnbox(loadingFlag)
            if (dirtyFlags and 0xa0L != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
            }
        }
        val secondaryFlags = dirtyFlags and 0xdcL
        if (secondaryFlags == 0L || !showSecondary) {
            secondaryFeatureEnabled = false
        }
        val extraLayoutFlags = dirtyFlags and 0xe0L
        // The extra layout shows only while both enabled and loading are true. A null for either
        // flag unboxes to false.
        val showExtraLayout = if (extraLayoutFlags != 0L && enabled) loading else false
        // Listeners are attached only on a full rebind. The callback objects stay the same for the
        // life of the binding.
        if (dirtyFlags and 0x80L != 0L) {
            closeImageView.setOnClickListener(closeClickCallback)
            rootLayout.setOnClickListener(rootClickCallback)
            actionButton.setOnClickListener(actionClickCallback)
            secondaryButton.setOnClickListener(secondaryClickCallback)
        }
        if (dirtyFlags and 0x88L != 0L) {
            TextViewBindingAdapter.setText(distanceTextView, distanceTextValue)
            setVisible(distanceTextView, showDistance, null, null)
            setVisible(categoryTextView, showGenders, null, null)
            setImageResId(stockImageView, stockImageResId)
            setVisible(stockImageView, hasStockStatus, null, null)
            TextViewBindingAdapter.setText(stockTextView, stockTextValue)
            setVisible(stockTextView, hasStockStatus, null, null)
            TextViewBindingAdapter.setText(storeNameTextView, storeName)
            setVisible(storeNameTextView, hasStoreName, null, null)
            TextViewBindingAdapter.setText(storeTypeTextView, labelTextValue)
            storeTypeTextView.visibility = labelVisibility
        }
        if (dirtyFlags and 0xa0L != 0L) {
            rootLayout.setHorizontalMargins(rootSpacing)
        }
        if (extraLayoutFlags != 0L) {
            setVisible(extraLayout, showExtraLayout, null, null)
        }
        // Both buttons are disabled while the view model reports busy.
        if (dirtyFlags and 0x92L != 0L) {
            actionButton.isEnabled = notBusy
            secondaryButton.isEnabled = notBusy
        }
        if (dirtyFlags and 0x98L != 0L) {
            setVisible(actionButton, showActionButton, null, null)
        }
        // 0x9b covers every input of showProgress: the selection, busy, item, view model and full
        // rebind.
        if (dirtyFlags and 0x9bL != 0L) {
            setVisible(progressBar, showProgress, null, null)
        }
        if (secondaryFlags != 0L) {
            setVisible(secondaryButton, secondaryFeatureEnabled, null, null)
        }
    }

    /**
     * Routes by callback id. Each branch does nothing while no view model is bound.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            // Reports the row's position: its index in storeList, or in additionalStoreList when
            // it is not in storeList, or -1 when it is in neither. Nothing is emitted or tracked
            // while storeList holds no value. For example, an item found only at position 2 of
            // additionalStoreList gives Pair(2, item).
            1 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel != null) {
                    val clickedItem = item!!
                    val list: List<StoreListItem>? = viewModel.storeList.getValue()
                    if (list != null) {
                        var indexOf = list.indexOf(clickedItem)
                        if (indexOf == -1) {
                            val list1: List<StoreListItem>? = viewModel.additionalStoreList.getValue()
                            if (list1 != null) {
                                indexOf = list1.indexOf(clickedItem)
                            }
                        }
                        // Emits the click first, then logs the find_in_store event with l1Id and
                        // the tracking form of the store id.
                        val pair = Pair(indexOf, clickedItem)
                        viewModel.storeClickEvents.onNext(pair)
                        viewModel.analytics.trackEvent(
                            "find_in_store",
                            "click_store_list",
                            viewModel.l1Id,
                            storeId = toTrackingValue(clickedItem.storeId)
                        )
                    }
                }
            }
            // Passes the item, which may be null, to the view model.
            2 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel != null) {
                    viewModel.onActionClick(item)
                }
            }
            // Pushes the bound item to secondaryClickEvents.
            3 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel != null) {
                    viewModel.secondaryClickEvents.onNext(item!!)
                }
            }
            // Records the close in preferences before emitting CloseAction.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.preferences.markClosed()
                    viewModel.closeEvents.onNext(CloseAction)
                }
            }
        }
    }

    companion object {
        // Views without a binding expression, looked up by id
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Filled once when the class loads, before any constructor hands the map to mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.divider, 12)
            sViewsWithIds.put(R.id.linearLayout, 13)
            sViewsWithIds.put(R.id.tooltipLayout, 14)
            sViewsWithIds.put(R.id.tooltipText, 15)
        }
    }

    /**
     * Variable ids 211, 103, 77 and 168 go to their setters, and any other id returns false. A
     * value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (211 == variableId) {
            setStatusModel(variable as StoreInventoryViewModel?)
        } else if (103 == variableId) {
            setActionModel(variable as StoreListItem?)
        } else if (77 == variableId) {
            setEnabledFlag(variable as Boolean?)
        } else if (168 == variableId) {
            setLoadingFlag(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The action button buys from the store's own stock ("Click_StoreInventory"): it shows for stores
// that sell from their inventory, on sites with store inventory purchase.
private val StoreListItem.actionEnabled: Boolean? get() = storeInvPurchaseAvailable

/**
 * executeBindings asks this only for items whose actionEnabled is true.
 */
private fun app.config.SiteConfig.isActionButtonEnabled(): Boolean = isStoreInventoryEnabled()

// The secondary button opens the store's floor map.
private fun app.config.SiteConfig.isSecondaryButtonEnabled(): Boolean = isMapActionEnabled
