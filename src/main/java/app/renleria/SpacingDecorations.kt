package app.renleria

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] px on every side of each item of a list, so neighbouring items stand twice that
 * apart.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}

/**
 * Puts [spacing] px on every side of each item of a grid (the category child items).
 */
class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}

/**
 * Spaces the cells of a grid by [spacing] px: every cell but those of the last column gets it on
 * its right, and every cell gets it below. A list without a GridLayoutManager counts as one column.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val spanIndex = if (manager == null || position == RecyclerView.NO_POSITION) 0
            else manager.spanSizeLookup.getSpanIndex(position, spanCount)
        val spanSize = if (manager == null || position == RecyclerView.NO_POSITION) 1
            else manager.spanSizeLookup.getSpanSize(position)
        if (spanIndex + spanSize < spanCount) outRect.right = spacing
        outRect.bottom = spacing
    }
}
