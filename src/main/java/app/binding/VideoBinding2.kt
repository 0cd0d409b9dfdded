package app.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.dorritor.my.catalogue.R
import app.cms.layout.VideoInLineLayoutData
import app.binding2.ViewBindingAdapter

class VideoBinding2 private constructor(
    root: View,
    bindingComponent: h1.f_2?,
    views: Array<Any?>
) :
    PlayerBinding(
        bindingComponent,
        root,
        views[2] as ImageView?,
        views[1] as PlayerView?
    ) {

    /**
     * Three view slots, with no extra id map.
     */
    constructor(root: View, bindingComponent: h1.f_2?) :
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 3, null, null))

    var dirtyFlags = -0x1L

    val rootLayout: ConstraintLayout

    override fun setViewModel(vm: VideoInLineLayoutData?) {
        this.viewModel = vm
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        this.o(103)
        this.f0()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.flag = enabled
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        this.o(82)
        this.f0()
    }

    override fun X(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun Z() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        f0()
    }

    override fun d0(changed: Any?, localFieldId: Int, fieldId: Int): Boolean {
        return false
    }

    override fun C() {
        var dirtyFlags: Long
        var aspectRatio: String? = null
        var videoWrapperSpace = 0F
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val videoWrapper: VideoInLineLayoutData? = this.viewModel
        val flagValue = this.flag
        // 0xA is view model or invalidate all. A null view model leaves aspectRatio null.
        if (dirtyFlags and 0xAL != 0L && videoWrapper != null) {
            aspectRatio = videoWrapper.aspectRatio
        }
        // 0xC is enabled or invalidate all.
        val andLong3: Long = dirtyFlags and 0xCL
        if (andLong3 != 0L) {
            val flagSafeUnbox = h1.v_2.i0(flagValue)
            if (andLong3 != 0L) {
                dirtyFlags = if (flagSafeUnbox) dirtyFlags or 0x20 else dirtyFlags or 0x10
            }
            // A true result gives xm_spacing margins. Otherwise no_space is used.
            if (flagSafeUnbox) {
                videoWrapperSpace =
                    this.rootLayout.resources.getDimension(R.dimen.xm_spacing)
            } else {
                videoWrapperSpace =
                    this.rootLayout.resources.getDimension(R.dimen.no_space)
            }
        }
        if (dirtyFlags and 0xAL != 0L) {
            val thumbnailView = this.thumbnailImage
            val layoutParams = thumbnailView.layoutParams as ConstraintLayout.LayoutParams
            // The thumbnail and the player receive the same value, so they stay in step.
            layoutParams.G = aspectRatio

            val playerContentView = this.playerView
            val layoutParams2 = playerContentView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.G = aspectRatio
        }
        if (dirtyFlags and 0xCL != 0L) {
            // Start and end margins are always set equal.
            ViewBindingAdapter.setMarginStart(rootLayout, videoWrapperSpace)
            ViewBindingAdapter.setMarginEnd(rootLayout, videoWrapperSpace)
        }
    }

    init {
        thumbnailImage.setTag(null)
        this.rootLayout = views[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        playerView.setTag(null)

        root.setTag(R.id.dataBinding, this)
        Z()
    }
}
