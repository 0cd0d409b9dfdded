/*
 * Shows colour chip images in up to seven of eight fixed image views from the inflated layout, and
 * adds a plus icon when the list reaches the limit. The limit and chip size come from XML
 * attributes. The static bind methods may replace the limit, then size each slot and either load
 * it, hide it or turn it into the plus icon.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.setPadding
import app.binding2.ProductImageType
import app.binding2.hide
import app.binding2.loadImage
import app.binding2.show
import app.logging.Logger
import com.google.android.material.imageview.ShapeableImageView
import com.dorritor.my.catalogue.R

class ChipImagesView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    private var maxChips: Int = 0
    private var chipSize: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chip_images, this, true)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChipImagesView, 0, 0
        ).apply {
            // Both values are read by index from the styleable array. A limit of 0 means all eight
            // slots, and the size falls back to size_chip_image. recycle must follow the reads.
            maxChips = getInteger(2, 0)
            chipSize = getDimension(
                0,
                this@ChipImagesView.resources.getDimension(R.dimen.size_chip_image)
            ).toInt()
            recycle()
        }
    }

    companion object {

        /** Binds the chips of a list whose colour chips may be missing: none are shown then. */
        @JvmStatic
        fun setChipImages(view: ChipImagesView, colorChips: List<String>?, applyBlurEffect: Boolean?, maxChips: Int?) =
            bind(view, colorChips.orEmpty(), applyBlurEffect, maxChips)

        @JvmStatic
        fun bind(
            view: ChipImagesView,
            colorChips: List<String>,
            applyBlurEffect: Boolean?,
            maxChips: Int?
        ) {
            val showBlurEffect = applyBlurEffect ?: false
            // A null limit keeps the current one. A given value is stored on the view and is also
            // used by later binds.
            maxChips?.run { view.maxChips = this }
            val views = listOf(
                view.findViewById<ShapeableImageView>(R.id.chip_image1),
                view.findViewById<ShapeableImageView>(R.id.chip_image2),
                view.findViewById<ShapeableImageView>(R.id.chip_image3),
                view.findViewById<ShapeableImageView>(R.id.chip_image4),
                view.findViewById<ShapeableImageView>(R.id.chip_image5),
                view.findViewById<ShapeableImageView>(R.id.chip_image6),
                view.findViewById<ShapeableImageView>(R.id.chip_image7),
                view.findViewById<ShapeableImageView>(R.id.chip_image8)
            )
            val maxSize = if (view.maxChips <= 0) views.size else view.maxChips
            val imageCount = colorChips.size
            views.mapIndexed { i, imageView ->
                imageView.layoutParams.apply {
                    width = view.chipSize
                    height = view.chipSize
                }
                // Only slot 6 can become the plus icon, and only when there are at least maxSize
                // chips. Example with no limit and 10 chips: slots 0 to 5 load images, slot 6
                // shows the plus and slot 7 is hidden. With maxChips 5, slots 0 to 3 load, slots
                // 4, 5 and 7 are hidden, and slot 6 still shows the plus.
                if (imageCount < maxSize || i != (views.size - 2)) {
                    if (imageCount > i && i < maxSize - 1) {
                        imageView.show()
                        imageView.loadImage(
                            imageUrl = colorChips[i],
                            productImageType = ProductImageType.PRODUCT_LIST_CHIP,
                            applyBlurEffect = showBlurEffect
                        )
                    } else if (i >= (maxSize - 2)) {
                        imageView.hide()
                    } else {
                        imageView.hide()
                    }
                } else {
                    imageView.show()
                    imageView.strokeWidth = 0f
                    imageView.setPadding(0)
                    imageView.setImageResource(R.drawable.ic_plus_small)

                    imageView.layoutParams.apply {
                        width =
                            imageView.resources.getDimension(R.dimen.size_chip_image_small).toInt()
                        height =
                            imageView.resources.getDimension(R.dimen.size_chip_image_small).toInt()
                    }
                }
            }
        }
    }
}
