/*
 * Fills a row with product chip images from chipList and ends the row with a plus icon when they
 * do not all fit. The first onLayout pass reads the view's width, picks small or big chip
 * dimensions, adds the chip views one by one and then clears needsLayout. Chips are therefore
 * built once per instance, and chipList must be set before that pass; later changes to it are not
 * shown. Adding views requests another layout, which positions the new children without building
 * them again.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.setPadding
import app.binding2.ProductImageType
import app.binding2.dpToPxValue as dpToPxFloat
import app.binding2.dpToPxValue
import app.binding2.loadImage
import app.binding2.setEndMargin
import app.binding2.setImageResourceOrClear
import app.binding2.show
import com.dorritor.my.catalogue.R
import kotlin.math.roundToInt
import androidx.core.content.res.ResourcesCompat

class AutoFitChipImagesView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {

    init {
        if (isInEditMode) {
            addView(createChipImage(0, 16, 6, context, ""))
            addView(createChipImage(1, 16, 6, context, ""))
            addView(createChipImage(2, 16, 6, context, ""))
        }
    }

    /**
     * Assigned in onLayout before any chip is created there. Only the edit-mode chips from init
     * skip it, because they load a drawable instead of a URL.
     */
    lateinit var requestSize: ProductImageType
    var layoutWidth: Int = 0
    var chipImageSize: Int = 0
    var chipPadding: Int = 0
    var chipMargin: Int = 0
    var plusIconRes: Int = 0

    var chipList: List<String>? = emptyList()
    private fun chipListOrEmpty(): List<String> {
        return chipList ?: emptyList()
    }

    private var needsLayout = true

    fun createChipImage(i: Int, size: Int, padding: Int, context: Context, url: String?): ImageView {
        val image = ImageView(context)

        // Ids start at 1, so chip i can be placed at the end of chip i - 1, whose id is i.
        image.id = i + 1
        // The dp size is converted to pixels and rounded; for example, 16 dp at density 2 gives a
        // 32 px square.
        val params = LayoutParams(size.dpToPxFloat().roundToInt(), size.dpToPxFloat().roundToInt())
        if (i > 0) {
            params.addRule(END_OF, i)
        } else {
            params.addRule(START_OF)
        }

        image.layoutParams = params
        image.setEndMargin(padding.dpToPxValue())
        if (image.isInEditMode) {
            image.setImageResourceOrClear(R.drawable.bg_back_in_stock)
        } else {
            image.loadImage(
                url = url,
                size = requestSize
            )
        }
        image.setPadding(1)
        image.setBackgroundResource(R.color.border_interactive_outline)
        return image
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (needsLayout) {
            // Fall back to r - l when the view has not been measured yet
            layoutWidth = if (measuredWidth == 0) r - l else measuredWidth

            if (layoutWidth < (125).dpToPxValue()) {
                requestSize = ProductImageType.CERTONA_SMALL
                chipImageSize = 10
                chipPadding = 4
                chipMargin = 10
                plusIconRes = R.drawable.ic_plus_small
            } else {
                requestSize = ProductImageType.CERTONA_BIG
                chipImageSize = 16
                chipPadding = 6
                chipMargin = 16
                plusIconRes = R.drawable.ic_plus_big
            }
            // Converts the pixel width to whole dp so it can be compared with chip sizes in dp.
            // Example: 300 px at density 2 is 150 dp, and big chips give an interval of 22. Chips
            // are added while at least 44 remains, so 150, 128, 106, 84 and 62 admit five chips,
            // and 40 stops the loop.
            var curWidth = (layoutWidth / Resources.getSystem().displayMetrics.density).toInt()
            val intervalChipWithPadding = chipImageSize + chipPadding


            // Layout iterates all the chips
            run loop@{
                chipListOrEmpty().forEachIndexed { i, url ->
                    if (curWidth >= intervalChipWithPadding * 2) {
                        curWidth -= intervalChipWithPadding

                        addView(createChipImage(i, chipImageSize, chipPadding, context, url))

                        // Moves on to the next chip; the first chip that does not fit instead ends
                        // the whole loop below.
                        return@forEachIndexed
                    }
                    if (i != chipListOrEmpty().lastIndex) {
                        // The remaining width may be less than the size of the more button
                        if (curWidth < chipMargin && i > 0) {
                            // Drops the chip added just before this one, leaving room for the plus
                            // icon.
                            removeViewAt(i - 1)
                        }

                        val context = context
                        // show more chip image
                        val moreImage = ImageView(context).apply {
                            layoutParams = LayoutParams(
                                chipMargin.dpToPxFloat().roundToInt(), chipMargin.dpToPxFloat().roundToInt()
                            ).apply {
                                addRule(ALIGN_PARENT_END)
                            }
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    context.resources, plusIconRes, null
                                )
                            )
                            show()
                        }
                        // add more chip image
                        addView(moreImage)
                    }
                    return@loop
                }
            }

            // reset flag
            needsLayout = false
        }
    }
}
