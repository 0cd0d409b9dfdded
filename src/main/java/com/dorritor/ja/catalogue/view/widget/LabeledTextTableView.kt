package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import app.catalogue.ui.StoreTimeInflater

class LabeledTextTableView(
    context: Context,
    attrs: AttributeSet?
) : TableLayout(context, attrs) {

    init {
        // The store time rows are inflated into the table and attached at construction.
        StoreTimeInflater(context, this).invoke()
    }
}
