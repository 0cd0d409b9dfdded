package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.GridBinding
import app.catalogue.ui.StoreTimeInflater

class LabeledTextTableView(
    context: Context,
    attrs: AttributeSet?
) : TableLayout(context, attrs) {

    init {
        // The store time rows are inflated into the table and attached at construction.
        StoreTimeInflater(context, this).invoke()
    }

    /** Shows each pair as a label cell and a value cell, in the two columns of the inflated grid. */
    fun setContents(contents: List<Pair<String, String>>?) {
        val grid = DataBindingUtil.getBinding<GridBinding>(getChildAt(0) ?: return)?.grid ?: return
        grid.removeAllViews()
        grid.columnCount = 2
        contents.orEmpty().forEach { (label, value) ->
            grid.addView(TextView(context).apply { text = label })
            grid.addView(TextView(context).apply { text = value })
        }
    }
}
