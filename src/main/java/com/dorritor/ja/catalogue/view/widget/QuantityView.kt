package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R

/**
 * Quantity stepper of a cart row: a − button, the quantity and a + button (layout view_quantity).
 * The buttons step value by one within minLimit and maxLimit and report each new quantity to
 * quantityDidUpdate before value changes.
 */
class QuantityView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /** The quantity shown; null shows no number. */
    @JvmField
    val value: ObservableField<Int> = ObservableField()

    val minLimit: ObservableField<Int> = ObservableField()

    val maxLimit: ObservableField<Int> = ObservableField()

    /** Called with the new quantity when − or + is tapped. */
    @JvmField
    var quantityDidUpdate: ((Int) -> Unit)? = null

    /** What the row does with a stepped quantity; the stepper reports through quantityDidUpdate. */
    var action: (Int) -> Unit
        get() = quantityDidUpdate ?: {}
        set(action) {
            quantityDidUpdate = action
        }

    init {
        if (!isInEditMode) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quantity, this, true)
            // 151 is the view_quantity layout's quantityView variable.
            binding.setVariable(151, this)
        }
    }

    fun getValue(): ObservableField<Int> = value
}
