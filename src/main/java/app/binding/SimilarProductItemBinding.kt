/*
 * Binds a similar-product card whose price, title, review count and rating views are held by
 * RatingPriceBinding. It accepts no variables and registers no observables, so invalidateAll is
 * the only source of passes. Each such pass applies the price style, then writes the title, the
 * review count text and a rating rounded to half stars.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class SimilarProductItemBinding private constructor(view: View, bindingComponent: DataBindingComponent?, objects: Array<Any?>) : RatingPriceBinding(bindingComponent, view, objects[4] as PriceView, objects[1] as TextView, objects[3] as TextView, objects[2] as RatingBar) {
    /**
     * invalidateAll() sets only bit 0x2, so the constructor's pass runs both the price style and the rating
     * block once.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Nine slots: 0 to 4 are found by binding tags and 5 to 8 through sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        // Slots 5 to 8 are cast into locals and not kept; a layout with other view types in these
        // slots fails here with a ClassCastException.
        val similarColorContainer = objects[6] as LinearLayout
        val similarFavoriteButton = objects[8] as ImageView
        val similarImage = objects[5] as ImageView
        val similarPriceFlag = objects[7] as TextView
        (objects[0] as ConstraintLayout).tag = null
        priceView.tag = null
        titleView.tag = null
        rateCountView.tag = null
        ratingBar.tag = null
        // Tags the root so the binding can be recovered from its view.
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Only this binding's own bits are checked; there is no included binding to consult.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The 0x3 mask includes 0x2, so the invalidateAll bit alone runs both the reads and the
        // rating writes.
        val ratingDirty = dirtyFlags and 0x3L
        val reviewCountViewModel1: Float
        val reviewCountText: String?
        // Read
        if (ratingDirty != 0L) {
            reviewCountViewModel1 = ViewDataBinding.safeUnbox(null as Float?)
            reviewCountText = rateCountView.resources.getString(R.string.text_app_review_number_display, null)
        } else {
            reviewCountViewModel1 = 0.0f
            reviewCountText = null
        }
        // Write
        if (dirtyFlags and 0x2L != 0L) {
            // The primary_black price colour is applied only on the pass flagged by invalidateAll().
            PriceView.applyStyle(priceView, ViewDataBinding.getColorFromResource(priceView, R.color.primary_black), null, null)
        }
        if (ratingDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, null)
            TextViewBindingAdapter.setText(rateCountView, reviewCountText)
            // rounds the rating down to the nearest half star
            if (reviewCountViewModel1 % 1 >= 0.5f) {
                ratingBar.rating = reviewCountViewModel1.toInt() + 0.5f
            } else {
                ratingBar.rating = reviewCountViewModel1.toInt().toFloat()
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than merges the bits.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns false for every field, since nothing is registered.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.similarImage, 5)
            sViewsWithIds.put(R.id.similarColorContainer, 6)
            sViewsWithIds.put(R.id.similarPriceFlag, 7)
            sViewsWithIds.put(R.id.similarFavoriteButton, 8)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Every variable id is rejected.
        return false
    }
}
