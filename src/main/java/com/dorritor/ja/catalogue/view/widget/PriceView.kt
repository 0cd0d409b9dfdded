package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.product6.ProductFlag2
import com.dorritor.my.catalogue.R
import java.text.NumberFormat

/**
 * A product's price ("currency amount"), an optional second (dual) price on the next line, and the
 * price labels (the names of the product's price flags) on the last line, in one text view. A
 * discounted price is shown in red.
 */
class PriceView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private var price: String? = null
    private var priceColor: Int? = null
    private var priceBold = false
    private var oldPrice = false
    private var dualPrice: String? = null
    private var dualPriceColor: Int? = null
    private var dualPriceBold = false
    private var labels: String? = null
    private var labelsColor: Int? = null

    private fun render() {
        val text = SpannableStringBuilder()
        fun line(value: String?, color: Int?, bold: Boolean, strike: Boolean) {
            if (value.isNullOrEmpty()) return
            if (text.isNotEmpty()) text.append('\n')
            val start = text.length
            text.append(value)
            if (color != null) text.setSpan(ForegroundColorSpan(color), start, text.length, 0)
            if (bold) text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, 0)
            if (strike) text.setSpan(StrikethroughSpan(), start, text.length, 0)
        }
        line(price, priceColor, priceBold, oldPrice)
        line(dualPrice, dualPriceColor, dualPriceBold, false)
        line(labels, labelsColor, false, false)
        setText(text)
    }

    /** Shows an already formatted [price] and, under it, the original price of a dual price. */
    fun setPrices(price: String?, priceOriginal: String?) {
        this.price = price
        this.dualPrice = priceOriginal
        render()
    }

    /** Puts the prices at the right edge of the view. */
    fun alignToRight() {
        gravity = android.view.Gravity.END
    }

    /** Puts the prices at the right edge of the view, as the product list's media banner asks. */
    fun alignRight() = alignToRight()

    /**
     * Shows a list card's [price] in [currency] and its dual price under it. A [personalized]
     * price is shown bold; [searchEnabled] leaves the text as it is.
     */
    fun setPrice(
        price: Float,
        currency: String,
        dualPrice: Float?,
        dualPriceCurrency: String?,
        personalized: Boolean,
        searchEnabled: Boolean
    ) {
        setPrice(this, price, currency, personalized, null, dualPrice, dualPriceCurrency, false, includeFontPadding)
    }

    /** Formats an amount in a currency for plain texts, as the view shows its price. */
    object PriceFormatter {
        fun formatPrice(currency: String, resources: android.content.res.Resources, price: Float): String =
            format(price, currency) ?: ""
    }

    companion object {
        private fun format(price: Float?, currency: String?): String? {
            if (price == null) return null
            val amount = NumberFormat.getNumberInstance().format(price)
            return if (currency.isNullOrEmpty()) amount else "$currency $amount"
        }

        /**
         * Shows [price] in [currency], bold when [emphasized] and red when [discounted], and the
         * dual price under it when [dualPrice] is set and not 0 ([dualEmphasized] makes it bold).
         */
        @JvmStatic
        fun setPrice(
            view: PriceView,
            price: Float?,
            currency: String?,
            emphasized: Boolean,
            discounted: Boolean?,
            dualPrice: Float?,
            dualCurrency: String?,
            dualEmphasized: Boolean,
            includeFontPadding: Boolean
        ) {
            view.price = format(price, currency)
            view.priceBold = emphasized
            view.includeFontPadding = includeFontPadding
            view.priceColor =
                ContextCompat.getColor(view.context, if (discounted == true) R.color.primary_red else R.color.primary_black)
            // A dual price of 0 is none: the product detail's price cell falls back to 0 for a product without one.
            view.dualPrice = if (dualPrice == 0f) null else format(dualPrice, dualCurrency)
            view.dualPriceBold = dualEmphasized
            view.render()
        }

        @JvmStatic
        fun bindPrice(
            view: PriceView, price: Float?, currency: String?, emphasized: Boolean, discounted: Boolean?,
            dualPrice: Float?, dualCurrency: String?, dualEmphasized: Boolean, includeFontPadding: Boolean
        ) = setPrice(view, price, currency, emphasized, discounted, dualPrice, dualCurrency, dualEmphasized, includeFontPadding)

        @JvmStatic
        fun bindPriceDetails(
            view: PriceView, price: Float?, currency: String?, emphasized: Boolean, discounted: Boolean?,
            dualPrice: Float?, dualCurrency: String?, dualEmphasized: Boolean, includeFontPadding: Boolean
        ) = setPrice(view, price, currency, emphasized, discounted, dualPrice, dualCurrency, dualEmphasized, includeFontPadding)

        @JvmStatic
        fun bind(
            view: PriceView, price: Float?, currency: String?, emphasized: Boolean, discounted: Boolean?,
            dualPrice: Float?, dualCurrency: String?, dualEmphasized: Boolean, includeFontPadding: Boolean
        ) = setPrice(view, price, currency, emphasized, discounted, dualPrice, dualCurrency, dualEmphasized, includeFontPadding)

        /**
         * Colours the price with [color] when set, else red when [discounted]; shows the names of
         * [flags] as the price labels (hidden when there are none).
         */
        @JvmStatic
        fun setPriceFlags(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) {
            if (color != null) {
                view.priceColor = color
                view.labelsColor = color
            } else if (discounted == true) {
                view.priceColor = ContextCompat.getColor(view.context, R.color.primary_red)
            }
            if (flags != null) {
                view.labels = flags.mapNotNull { it.name }.filter { it.isNotEmpty() }.joinToString(" ")
            } else {
                view.labels = null
            }
            view.render()
        }

        @JvmStatic
        fun bindPrice(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun bindLabels(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun bindFlags(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun bindPriceFlags(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun bindDiscount(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun setFlagsAndDiscount(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun setColors(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun setPriceColor(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun applyStyle(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        @JvmStatic
        fun e(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setPriceFlags(view, color, flags, discounted)

        /**
         * Colours the dual (second) price and the labels with [color].
         */
        @JvmStatic
        fun setSecondaryPriceColor(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) {
            if (color != null) {
                view.dualPriceColor = color
                view.labelsColor = color
            }
            setPriceFlags(view, null, flags, discounted)
        }

        @JvmStatic
        fun bindSecondaryColor(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) =
            setSecondaryPriceColor(view, color, flags, discounted)

        /**
         * Shows the price crossed out, in [color] when set.
         */
        @JvmStatic
        fun setOldPrice(view: PriceView, color: Int?, flags: List<ProductFlag2>?, discounted: Boolean?) {
            view.oldPrice = true
            setPriceFlags(view, color, flags, discounted)
        }

        /**
         * Colours the price text with [color].
         */
        @JvmStatic
        fun setPriceColor(view: PriceView, color: Int) {
            view.priceColor = color
            view.render()
        }

        @JvmStatic
        fun setColor(view: PriceView, color: Int) = setPriceColor(view, color)

        @JvmStatic
        fun bindPriceColor(view: PriceView, color: Int) = setPriceColor(view, color)

        @JvmStatic
        fun a(view: PriceView, color: Int) = setPriceColor(view, color)

        /**
         * Shows the price as a discounted one: bold, in [color].
         */
        @JvmStatic
        fun setDiscountedTextAppearance(view: PriceView, color: Int) {
            view.priceColor = color
            view.priceBold = true
            view.render()
        }
    }
}
