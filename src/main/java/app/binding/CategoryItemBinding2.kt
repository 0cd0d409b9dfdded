/*
 * Binds one category row. A media item supplies the title and an optional icon, and a click passes
 * the bound detail to the handler. Each setter stores its value in the base class's field, marks a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings() then takes
 * and clears those bits and writes only the views the bits cover. Whether the item has an icon
 * decides the icon and chevron visibility, the title's start margin and its line limit, and the
 * click listener is attached on the pass that follows invalidateAll().
 */
package app.binding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewBindings as Helper
import category.GenderViewModel
import app.cms.layout.PropertyHolder as DetailItem
import app.cms.layout.LinkTextLayoutData
import app.cms.layout.PropertyHolder
import app.cms.layout.holder
import app.listener.OnClickCallback
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The private constructor gets the views found by mapBindings: index 0 is the root layout kept
 * here, and indices 1 to 3 go to the base class's view fields.
 */
class CategoryItemBinding2 private constructor(
        @NonNull root: View,
        bindingComponent: DataBindingComponent?,
        views: Array<Any?>
) : MediaRowBinding(
        root,
        views[1] as ImageView?,
        views[3] as ImageView?,
        views[2] as TextView?,
        bindingComponent), OnClickCallback.ClickHandler {

    /**
     * Bits: 0x1 media item, 0x2 handler, 0x4 detail, 0x8 set by invalidateAll(). executeBindings() only tests 0x9 and 0x8,
     * so handler and detail are read only in onClick.
     */
    var mDirtyFlags: Long = -1L

    @NonNull
    val rootLayout: ConstraintLayout

    val clickListener: OnClickCallback

    /**
     * These three properties only alias the base class's fields, so a value set through them is
     * the one the base exposes.
     */
    private var mDetail: DetailItem?
        get() = detail
        set(value) { detail = value }
    private var mMediaItem: LinkTextLayoutData?
        get() = mediaItem
        set(value) { mediaItem = value }
    private var mHandler: GenderViewModel?
        get() = handler
        set(value) { handler = value }
    /**
     * chevronView and titleText are read-only aliases of the base's thumbnailView and nameView.
     */
    private val chevronView: ImageView get() = thumbnailView
    private val titleText: TextView get() = nameView

    init {
        // Clearing the tags removes the markers mapBindings used to find these views, and the root
        // then carries this binding under R.id.dataBinding.
        this.iconView.setTag(null)
        this.chevronView.setTag(null)
        this.titleText.setTag(null)
        this.rootLayout = views[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        this.clickListener = OnClickCallback(this, 1)
        // This replaces the initial -1 with only the invalidate bit and schedules the first pass,
        // which binds the item and attaches the listener.
        invalidateAll()
    }

    /**
     * mapBindings collects 4 views under the root, and the private constructor unpacks them.
     */
    constructor(@NonNull view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The -1 set at construction also counts as pending until the first pass clears it.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable is registered with updateRegistration here, so no field change is ever
     * claimed.
     */
    public override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each setter keeps the same order: store the value, mark its bit under the lock, announce its
     * id with notifyPropertyChanged, then request a rebind. The pending pass therefore sees both
     * the new value and its bit.
     */
    override fun setHandler(handler: GenderViewModel?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun setMediaItem(mediaItem: LinkTextLayoutData?) {
        mMediaItem = mediaItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setDetail(detail: DetailItem?) {
        mDetail = detail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs while
            // views are being written marks the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mediaItem = this.mMediaItem
        val itemFlags = dirtyFlags and 0x9L
        var mediaItemTitle: String? = null
        var icon: Int? = null
        var hasIcon = false
        var startMargin = 0f
        if (itemFlags != 0L) {
            var holder: app.cms.layout.CategoryLabel? = null
            if (mediaItem != null) {
                mediaItemTitle = mediaItem.title
                holder = mediaItem.holder
            }
            if (holder != null) {
                // When the item or its holder is null, icon stays null, and the row is bound as
                // having no icon.
                icon = holder.getIcon()
            }
            hasIcon = icon != null
            if (itemFlags != 0L) {
                // The higher bits record which branch the icon test took. 0x80 and 0x200 are set
                // only when there is an icon, so the iconPosition check below runs only then.
                // Example: an item with an icon and iconPosition "end" adds 0x20, 0x80 and 0x200,
                // which gives showChevron true and showIcon false.
                dirtyFlags = if (hasIcon) {
                    dirtyFlags or 0x20L or 0x80L or 0x200L
                } else {
                    dirtyFlags or 0x10L or 0x40L or 0x100L
                }
            }
            // getDimension returns pixels: m_spacing when there is an icon, no_spacer when there
            // is none.
            startMargin = this.titleText.getResources()
                    .getDimension(if (hasIcon) R.dimen.m_spacing else R.dimen.no_spacer)
        }
        var showChevron = false
        var showIcon = false
        if ((dirtyFlags and 0x280L) != 0L) {
            val iconPosition = mediaItem?.iconPosition
            // A null iconPosition matches neither "end" nor "start", so both views stay hidden.
            showChevron = if ((dirtyFlags and 0x200L) != 0L) "end" == iconPosition else false
            showIcon = if ((dirtyFlags and 0x80L) != 0L) "start" == iconPosition else false
        }
        val bindFlags = dirtyFlags and 0x9L
        if (bindFlags != 0L) {
            // With no icon, neither the icon nor the chevron is shown, whatever iconPosition says.
            if (!hasIcon) {
                showIcon = false
            }
            showChevron = if (hasIcon) showChevron else false
        } else {
            showIcon = false
            showChevron = false
        }
        if (bindFlags != 0L) {
            // When icon is null, the helper receives null for the image resource.
            Helper.setImageResourceOrClear(this.iconView, icon)
            Helper.animateVisibility(this.iconView, showIcon, null, null)
            Helper.animateVisibility(this.chevronView, showChevron, null, null)
            Helper.setStartMargin(this.titleText, startMargin)
            TextViewBindingAdapter.setText(this.titleText, mediaItemTitle)
            val view = this.titleText
            // titles next to an icon are limited to two lines
            if (hasIcon) {
                view.setEllipsize(TextUtils.TruncateAt.END)
                view.setMaxLines(2)
            } else {
                view.setEllipsize(null)
                view.setMaxLines(Int.MAX_VALUE)
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Only the invalidate bit attaches the listener, so later item changes leave it as it
            // is.
            this.rootLayout.setOnClickListener(this.clickListener)
        }

    }

    /**
     * With no handler, a click does nothing. With a handler, the detail is passed as it stands,
     * even when it is null.
     */
    override fun onClick(callbackArg_0: View, sourceId: Int) {
        var handler: GenderViewModel? = null
        var detail: DetailItem? = null
        handler = this.mHandler
        detail = this.mDetail

        if (handler != null) {
            handler.onItemSelected(detail)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The ids matched here are the ones each setter passes to notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (211 == variableId) {
            setHandler(variable as GenderViewModel?)
        } else if (103 == variableId) {
            setMediaItem(variable as LinkTextLayoutData?)
        } else if (36 == variableId) {
            setDetail(variable as DetailItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
