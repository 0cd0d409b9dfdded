package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.product6.ProductFlag2

/**
 * One flag chip of a product card. A card has two: the primary one shows the product's first
 * flag, the secondary one its second. A chip with no flag to show is hidden.
 */
class FlagView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    companion object {
        @JvmStatic
        fun setFlags(view: FlagView, flags: List<ProductFlag2>?, primary: Boolean?) {
            val flag = flags?.getOrNull(if (primary != false) 0 else 1)
            view.text = flag?.name
            view.visibility = if (flag?.name.isNullOrEmpty()) GONE else VISIBLE
        }

        @JvmStatic
        fun bindFlags(view: FlagView, flags: List<ProductFlag2>?, primary: Boolean?) = setFlags(view, flags, primary)

        @JvmStatic
        fun bindFlag(view: FlagView, flags: List<ProductFlag2>?, primary: Boolean?) = setFlags(view, flags, primary)

        @JvmStatic
        fun setFlag(view: FlagView, flags: List<ProductFlag2>?, primary: Boolean?) = setFlags(view, flags, primary)
    }
}
