/*
 * Shows a coupon's name and id as the title and subtitle of a status-text layout, centred in a
 * full-width vertical column.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.StatusTextBinding
import com.dorritor.my.catalogue.R

class BarcodeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: StatusTextBinding = StatusTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER

        val size = resources.getDimensionPixelSize(R.dimen.barcode_image_width)
        binding.setColorRes(size)
        // Both values come from the barcode image width in pixels. For example, 200 px gives 200
        // and 40, because the 20% share is truncated to an integer.
        binding.setIconRes((size * .2).toInt())
    }

    fun setCouponId(couponId: String) {
        binding.subtitle = couponId
    }

    fun setName(name: String) {
        binding.title = name
    }
}
