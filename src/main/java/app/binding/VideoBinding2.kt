/*
 * Sizes an inline video's poster image and player view to the layout data's aspect ratio, and sets
 * the root layout's start and end margins from an enabled flag. setViewModel marks 0x2, setEnabled
 * marks 0x4 and invalidateAll marks 0x8. executeBindings updates the ratio under 0xA and the
 * margins under 0xC, so each variable touches only its own views. There are no observable fields
 * and no click handling.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.dorritor.my.catalogue.R
import app.cms.layout.VideoInLineLayoutData
import app.binding2.ViewBindings as ViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Slots 2 and 1 go to PlayerBinding as the poster image and player view; slot 0 is the root
 * layout.
 */
class VideoBinding2 private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    views: Array<Any?>
) :
    PlayerBinding(
        bindingComponent,
        root,
        views[2] as ImageView?,
        views[1] as PlayerView?
    ) {

    /**
     * Maps 3 slots with no id table.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Replaced by 0x8 when init calls invalidateAll.
     */
    var dirtyFlags = -0x1L

    /**
     * Slot 0; its start and end margins follow the enabled flag.
     */
    val rootLayout: ConstraintLayout

    override fun setViewModel(vm: VideoInLineLayoutData?) {
        // viewModel is the base's field, read back in executeBindings.
        this.viewModel = vm
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(103)
        this.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        // Stored in the base's flag field, which executeBindings unboxes.
        this.flag = enabled
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(82)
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
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var aspectRatio: String? = null
        var videoWrapperSpace = 0F
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val videoWrapper: VideoInLineLayoutData? = this.viewModel
        val flagValue = this.flag
        // 0xA is a new model (0x2) or full invalidation (0x8). A null model leaves the ratio null,
        // and null is written to both views.
        if (dirtyFlags and 0xAL != 0L && videoWrapper != null) {
            aspectRatio = videoWrapper.aspectRatio
        }
        val andLong3: Long = dirtyFlags and 0xCL
        if (andLong3 != 0L) {
            // A null flag unboxes to false, which selects the no_space dimension.
            val flagSafeUnbox = ViewDataBinding.safeUnbox(flagValue)
            if (andLong3 != 0L) {
                dirtyFlags = if (flagSafeUnbox) dirtyFlags or 0x20 else dirtyFlags or 0x10
            }
            // Example: with enabled true, both margins become the xm_spacing dimension; with false
            // or null they become no_space.
            if (flagSafeUnbox) {
                videoWrapperSpace =
                    this.rootLayout.resources.getDimension(R.dimen.xm_spacing)
            } else {
                videoWrapperSpace =
                    this.rootLayout.resources.getDimension(R.dimen.no_space)
            }
        }
        if (dirtyFlags and 0xAL != 0L) {
            val thumbnailView = this.posterImage
            // The casts require both views to be children of a ConstraintLayout.
            val layoutParams = thumbnailView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = aspectRatio

            val playerContentView = this.playerView
            val layoutParams2 = playerContentView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.dimensionRatio = aspectRatio
        }
        if (dirtyFlags and 0xCL != 0L) {
            // Start and end always get the same value, so the video stays centred between equal
            // gaps.
            ViewBindingAdapter.setMarginStart(rootLayout, videoWrapperSpace)
            ViewBindingAdapter.setMarginEnd(rootLayout, videoWrapperSpace)
        }
    }

    init {
        posterImage.setTag(null)
        // Held here because slot 0 is not passed to the base class.
        this.rootLayout = views[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        playerView.setTag(null)

        root.setTag(R.id.dataBinding, this)
        // Sets 0x8 so the first pass applies both the ratio and the margins.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 103 and 82 are the ids routed to the two setters; any other id returns false.
        if (103 == variableId) {
            setViewModel(variable as VideoInLineLayoutData?)
        } else if (82 == variableId) {
            setEnabled(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
