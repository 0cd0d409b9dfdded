/*
 * Binds a line-up card: an image loaded from the title, and a label with the link's title that is
 * bold when selected. A tap passes only after a debounce and while no content area is loading. It
 * then records the link in the list's view model and either switches the sort order to recommended
 * or emits an action. Setters set dirty bits (0x1 selected, 0x2 title, 0x4 link, 0x8 image model,
 * 0x20 full rebind) and request a rebind. The private extensions at the end give the view model's
 * and link's fields the names this binding reads.
 */
package app.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.ViewBindings as BindingAdapters
import app.binding2.ObservableSetters
import app.catalogue.SortOrder
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.PropertyHolder as PromoLayout
import app.error2.SharedHolder as ErrorSharedHolder
import app.listener.ClickHandler
import app.search3.ProductListViewModel
import app.search3.SizeSelectionCache.Companion as SortOrderUpdater
import com.dorritor.my.catalogue.R
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.cms.layout.ImagePlusTextLayoutData
import app.search3.SizeSelectionCache
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class LineUpItemBinding private constructor(
        view: View,
        f: DataBindingComponent?,
        os: Array<Any?>) : PromoCardBinding(view, os[1] as ImageView?, os[2] as TextView?, os[0] as ConstraintLayout?, f)
        , ClickHandler.Listener {

    var dirtyFlags: Long = -1
    @NonNull
    val mCallback: ClickHandler

    /** The line-up link shown; the base class keeps it as mPromo. */
    private var mPromoDetail: ImagePlusTextLayoutGroup?
        get() = mPromo
        set(value) {
            mPromo = value
        }

    constructor(@NonNull view: View, f: DataBindingComponent?) :
            this(view, f, ViewDataBinding.mapBindings(f, view, 3, null, null))

    init {

        mContainer.setTag(null)
        mImage.setTag(null)
        mLabel.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.mCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Computed on every pass, but applied only when the selected or full-rebind bit is set.
        val typeCast = if (mSelected) Typeface.BOLD else Typeface.NORMAL
        val mTitle = mTitle
        val mPromoDetail = mPromoDetail

        var mPromoDetailDGetTitle : String? = null

        // Runs for a link change or a full rebind. A null link, or one without image-plus-text,
        // leaves the label text null.
        if ((dirtyFlags and 0x24L) != 0L) {
            val detail = mPromoDetail?.detail
            mPromoDetailDGetTitle = detail?.title
        }

        if ((dirtyFlags and 0x20L) != 0L) {
            // Attached only on a full rebind; onClick reads the model and link when the tap
            // happens.
            mContainer.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 0x22L) != 0L) {
            // The title string is the source handed to loadImage.
            BindingAdapters.loadImage(mImage, mTitle, false, null, false, false, null)
        }
        if ((dirtyFlags and 0x21L) != 0L) {
            mLabel.setTypeface(null, typeCast)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            TextViewBindingAdapter.setText(mLabel, mPromoDetailDGetTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(view: View, id: Int) {
        val model = mImageModel
        val mPromoDetail = mPromoDetail
        if (model != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // ignores clicks within the debounce interval or while processing
            if (currentTimeMillis - model.timestamp >= model.debounceMillis && !model.isProcessing.get()) {
                // The timestamp is set before any branch, so the early return below also starts a
                // new debounce interval.
                model.timestamp = currentTimeMillis

                ObservableSetters.setField(model.selectedLineUp, mPromoDetail)
                val code = mPromoDetail.subCategoryCode
                // hasSubCategory becomes true only for a non-null, non-empty code.
                ObservableSetters.setBoolean(model.hasSubCategory, code != null && code.length > 0)

                val subCategoryCode = mPromoDetail.subCategoryCode
                // A link without a subcategory resets the sort order. If it isn't already
                // recommended, the state, the cache entry for the selected category and
                // sortOrderId all become RECOMMENDED. The click then ends without emitting an
                // action.
                if (subCategoryCode == null || subCategoryCode.length == 0) {
                    val filterOrderId = model.sortOrderId
                    val recommended = SortOrder.RECOMMENDED
                    val orderId = recommended.value
                    if (filterOrderId == null || filterOrderId != orderId) {
                        model.sortOrderState.set(recommended)
                        SortOrderUpdater.update(recommended.value, model.selectedCategoryId)
                        model.sortOrderId = recommended.value
                        return
                    }
                }
                // Reached when the link has a subcategory, or when the sort order is already
                // recommended.
                model.actionSubject.onNext(ErrorSharedHolder)
            }
        }
    }

    override fun setPromo(@Nullable Promo: PromoLayout?) {
    }

    override fun setTitle(@Nullable Title: String?) {
        mTitle = Title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(64)
        requestRebind()
    }

    override fun setSelected(Selected: Boolean) {
        mSelected = Selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(93)
        requestRebind()
    }

    override fun setPromoDetail(@Nullable PromoDetail: ImagePlusTextLayoutGroup?) {
        // Goes through the property above, so the value lands in the base class's mPromo field.
        mPromoDetail = PromoDetail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setImageModel(@Nullable ImageModel: ProductListViewModel?) {
        mImageModel = ImageModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    /**
     * Only the selected flag (id 93) can be set by id; the other variables go through their typed
     * setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (93 == variableId) {
            setSelected(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The names under which the line-up card binding reads the line-up link and the list's view model.

/** The link's image-plus-text, whose title labels the card. */
private val ImagePlusTextLayoutGroup?.detail: ImagePlusTextLayoutData?
    get() = this?.imagePlusText

/** The link's tag: the code of the subcategory the link narrows the list to, empty for none. */
private val ImagePlusTextLayoutGroup?.subCategoryCode: String?
    get() = this?.tag

/** The interval within which a further line-up click is ignored. */
private val ProductListViewModel.debounceMillis: Long
    get() = debounceDuration

/** A line-up click is ignored while the products of a content area are loading. */
private val ProductListViewModel.isProcessing: ObservableBoolean
    get() = areContentAreasPending

/**
 * Holds the line-up link last accepted by a tap.
 */
private val ProductListViewModel.selectedLineUp: ObservableField<ImagePlusTextLayoutGroup?>
    get() = linkState

/**
 * Set by each accepted tap: true when the link's subcategory code is non-empty, false otherwise.
 */
private val ProductListViewModel.hasSubCategory: ObservableBoolean
    get() = linkEmptyState

/** The numeric code of the list's sort order (SortOrder.value). */
private var ProductListViewModel.sortOrderId: Int?
    get() = sortOrder
    set(value) {
        sortOrder = value
    }

/** Keeps [value] as the sort order of the category [categoryId] in the shared filter cache. */
private fun SizeSelectionCache.Companion.update(value: Int, categoryId: Int?) {
    // Thin wrapper, so the click handler reads as a sort-order update.
    putVariantSize(value, categoryId)
}
