package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.branolin.TextErInflater

class TextERWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        // The widget's own layout is inflated into it and attached at construction.
        TextErInflater(context, this).invoke()
    }
}
