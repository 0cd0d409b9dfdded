package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import app.product6.SimilarProductTableCellItem

/**
 * Horizontal row of similar products; [Listener] hears which product the user picked.
 */
class SimilarProductHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    /** While true, the product cells undo any attempt to check them. */
    var checkDisabled: Boolean = false

    /** Hears the row scroll (set on each product cell's binding). */
    interface ScrollListener

    interface Listener {
        fun onItemSelected(product: SimilarProductTableCellItem)
    }
}
