package app.tasks3

import app.product2.ZoomImagePagerAdapter
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * Listener [id] 8 of a zoom page's image: the zoom pager pages only while the image is not zoomed in (its
 * view model's paging flag, which the zoom screen's pager follows).
 */
class PhotoAttacherListener(val id: Int, private val photoView: PhotoView, private val owner: ZoomImagePagerAdapter) :
    OnScaleChangedListener {
    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        owner.viewModel.loadingVisible.set(photoView.scale <= 1f)
    }
}
