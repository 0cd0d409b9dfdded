/*
 * Binds a product's rating block to a ProductDetailViewModel2. It shows the rating bar, the count
 * text and its colour, and the colour-and-size text. A title appears only on ReviewScreen, and
 * other views are shown or hidden from the grid state and the stage visibility. Five observables
 * of the view model are registered under indices 0 to 4; their changes reach onFieldChange and set
 * bits 0x1 to 0x10. setPriceModel sets 0x80 and invalidateAll sets 0x100. executeBindings
 * snapshots and clears the bits, reads the observables whose masks match, adds derived stage bits,
 * then applies the values to the views.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.config.ReviewScreen
import app.catalogue.HomeSection
import app.listener.OnClickListener
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ReviewItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PriceRatingBinding(
    component,
    root,
    bindings[7] as View,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[1] as LinearLayout,
    bindings[3] as TextView,
    bindings[2] as RatingBar,
    bindings[4] as TextView
), OnClickListener.Listener {
    /**
     * Bits: 0x1 rating, 0x2 grid state, 0x4 count, 0x8 stage visibility, 0x10 colour-and-size
     * text, 0x80 new view model and 0x100 full refresh. Bits 0x200 to 0x4000 are added only within
     * one executeBindings pass.
     */
    var dirtyFlags: Long = -1

    // views
    @NonNull
    val mboundView8: TextView
    /**
     * Sends clicks on the badge layout to onClick.
     */
    val mCallback4: OnClickListener

    // The bound view model, held in the base's field.
    @set:JvmName("assignPriceModel")
    private var priceModel: ProductDetailViewModel2?
        get() = mPriceModel
        set(value) { mPriceModel = value }

    // The views in the order the base takes them, under this layout's names.
    private val mboundView7: View get() = divider
    private val mboundView5: TextView get() = titleView
    private val mboundView6: TextView get() = subtitleView
    private val mboundView1: LinearLayout get() = badgeLayout
    private val mPriceView: TextView get() = priceView
    private val mRatingBarView: RatingBar get() = ratingBar
    private val mboundView4: TextView get() = countView

    /**
     * Thirteen slots: indices 0 to 8 are the bound views, and 9 to 12 are views found through
     * sViewsWithIds that no expression here uses.
     */
    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds))

    init {
        mboundView7.setTag(null)
        mboundView5.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView6.setTag(null)
        mboundView1.setTag(null)
        mPriceView.setTag(null)
        mRatingBarView.setTag(null)
        mboundView4.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback4 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val priceModel = priceModel
        var ratingAverage = 0f
        var reviewScreenVisible = false
        var gridState: ObservableBoolean? = null
        var gridStateValue = false
        var reviewNumberDisplay: String? = null
        var stageVisibleValue = false
        var reviewNumberColor = 0
        var notStageVisible = false
        var colorAndSizeState: String? = null
        var notGridState = false
        // 0x19f covers every non-derived bit. Each inner mask adds 0x180, so a new model or a full
        // refresh re-reads every observable. For example, setPriceModel gives 0x80, and 0x80 and
        // 0x181 is non-zero.
        if (dirtyFlags and 0x19fL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                val ratingAverageField: ObservableFloat? = priceModel?.ratingAverage
                // Index 0 here matches case 0 in onFieldChange, so a change of this float marks
                // bit 0x1.
                updateRegistration(0, ratingAverageField)
                if (ratingAverageField != null) {
                    ratingAverage = ratingAverageField.get()
                }
            }
            // The title is visible only when a model exists and its screen is a ReviewScreen.
            // Since 0x180 covers only a new model or a full refresh, no observable change touches
            // the title.
            reviewScreenVisible =
                dirtyFlags and 0x180L != 0L && priceModel != null && priceModel.screen is ReviewScreen
            if (dirtyFlags and 0x182L != 0L) {
                gridState = priceModel?.gridState
                updateRegistration(1, gridState)
                if (gridState != null) {
                    gridStateValue = gridState.get()
                }
                notGridState = !gridStateValue
            }
            if (dirtyFlags and 0x184L != 0L) {
                val reviewNumberData = priceModel?.reviewNumberData
                updateRegistration(2, reviewNumberData)
                val reviewNumber = reviewNumberData?.get()
                // The count from reviewNumberData fills the text_app_review_number_display string.
                // A null model leaves the format argument null.
                reviewNumberDisplay =
                    mboundView4.getResources().getString(R.string.text_app_review_number_display, reviewNumber)
            }
            if (dirtyFlags and 0x18aL != 0L) {
                val colorAndSizeButtonStageVisibleView: ObservableBoolean? =
                    priceModel?.colorAndSizeButtonStageVisibleView
                updateRegistration(3, colorAndSizeButtonStageVisibleView)
                if (colorAndSizeButtonStageVisibleView != null) {
                    stageVisibleValue = colorAndSizeButtonStageVisibleView.get()
                }
                if (dirtyFlags and 0x188L != 0L) {
                    // These derived bits record which branch the stage visibility took. Exactly
                    // one of 0x4000 (visible) or 0x1000 (hidden) is always set here, so the 0x5000
                    // block below runs after every stage-related change.
                    dirtyFlags = dirtyFlags or (if (stageVisibleValue) 0x400L else 0x200L)
                }
                if (dirtyFlags and 0x18aL != 0L) {
                    dirtyFlags = dirtyFlags or (if (stageVisibleValue) 0x4000L else 0x2000L)
                }
                // The count text is primary_black while the stage is visible and noticeable
                // otherwise. On a grid-only change, 0x188 does not match, so the colour stays 0
                // and is not applied.
                reviewNumberColor = if (dirtyFlags and 0x188L != 0L) {
                    if (stageVisibleValue) getColorFromResource(mboundView4, R.color.primary_black)
                    else getColorFromResource(mboundView4, R.color.noticeable)
                } else 0
                notStageVisible = !stageVisibleValue
                if (dirtyFlags and 0x18aL != 0L) {
                    dirtyFlags = dirtyFlags or (if (notStageVisible) 0x1000L else 0x800L)
                }
            }
            if (dirtyFlags and 0x190L != 0L) {
                val colorAndSizeButtonState: ObservableField<String>? = priceModel?.colorAndSizeButtonState
                updateRegistration(4, colorAndSizeButtonState)
                colorAndSizeState = colorAndSizeButtonState?.get()
            }
        }
        // The grid state is also needed when only the stage visibility changed
        if (dirtyFlags and 0x5000L != 0L) {
            // If 0x182 was dirty, this re-reads the same gridState and registers index 1 again. If
            // only 0x8 was dirty, this is the first read in the pass.
            if (priceModel != null) {
                gridState = priceModel.gridState
            }
            updateRegistration(1, gridState)
            if (gridState != null) {
                gridStateValue = gridState.get()
            }
            // notGridState matters only when the stage is hidden, because only then does it decide
            // the divider.
            if (dirtyFlags and 0x1000L != 0L) {
                notGridState = !gridStateValue
            }
        }
        val stageFlags = dirtyFlags and 0x18aL
        var showCollapseView = false
        var showStageView = false
        if (stageFlags != 0L) {
            // Stage hidden with grid false shows the divider and hides mboundView8. Stage visible
            // with grid true hides the divider and shows mboundView8. Either other combination
            // hides both.
            showCollapseView = if (notStageVisible) notGridState else false
            showStageView = if (stageVisibleValue) gridStateValue else false
        }
        if (stageFlags != 0L) {
            animateVisibility(mboundView7, showCollapseView, null, null)
            animateVisibility(mboundView8, showStageView, null, null)
        }
        if (dirtyFlags and 0x180L != 0L) {
            animateVisibility(mboundView5, reviewScreenVisible, null, null)
        }
        if (dirtyFlags and 0x182L != 0L) {
            // The subtitle is shown only while the grid state is false.
            animateVisibility(mboundView6, notGridState, null, null)
        }
        // mCallback4 never changes, so it is set only on a full refresh.
        if (dirtyFlags and 0x100L != 0L) {
            mboundView1.setOnClickListener(mCallback4)
        }
        if (dirtyFlags and 0x190L != 0L) {
            TextViewBindingAdapter.setText(mPriceView, colorAndSizeState)
        }
        if (dirtyFlags and 0x181L != 0L) {
            // For example, 3.7 gives 3.7 % 1 = 0.7, which is at least 0.5, so the bar shows 3.5. A
            // rating of 3.2 gives 3.0.
            val bar = mRatingBarView
            // Round the rating down to the nearest half star
            if (ratingAverage % 1 >= 0.5f) {
                bar.setRating(ratingAverage.toInt() + 0.5f)
            } else {
                bar.setRating(ratingAverage.toInt().toFloat())
            }
        }
        if (dirtyFlags and 0x184L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, reviewNumberDisplay)
        }
        if (dirtyFlags and 0x188L != 0L) {
            mboundView4.setTextColor(reviewNumberColor)
        }
    }

    /**
     * Overwrites pending bits with 0x100, which every base mask includes, so the next pass redoes
     * all reads and views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) { true } else false }
    }

    override fun setPriceModel(priceModel: ProductDetailViewModel2?) {
        this.priceModel = priceModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    /**
     * Each index matches the one passed to updateRegistration in executeBindings. An unknown index
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, aObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePriceModelRatingAverage(aObject as ObservableFloat?, fieldId)
            1 -> return onChangePriceModelGridState(aObject as ObservableBoolean?, fieldId)
            2 -> return onChangePriceModelReviewNumberData(aObject as ObservableField<*>?, fieldId)
            3 -> return onChangePriceModelColorAndSizeButtonStageVisibleView(aObject as ObservableBoolean?, fieldId)
            4 -> return onChangePriceModelColorAndSizeButtonState(aObject as ObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * Sets bit 0x1 and returns true only for fieldId 0; any other id is ignored and returns false.
     * The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private fun onChangePriceModelRatingAverage(`object`: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePriceModelGridState(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangePriceModelReviewNumberData(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangePriceModelColorAndSizeButtonStageVisibleView(
        `object`: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangePriceModelColorAndSizeButtonState(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * With no model bound, the click does nothing; otherwise it calls onReviewClick with
     * HomeSection.LIST.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val priceModel = priceModel
        priceModel?.onReviewClick(HomeSection.LIST)
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guidelineLeft, 9)
            sViewsWithIds.put(R.id.guidelineRight, 10)
            sViewsWithIds.put(R.id.TextViewComment, 11)
            sViewsWithIds.put(R.id.commentListDivider, 12)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setPriceModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
