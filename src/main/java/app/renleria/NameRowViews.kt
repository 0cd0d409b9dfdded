package app.renleria

import android.view.View
import android.widget.TextView
import app.binding.ProductBinding
import app.binding.ProductBindingBase

/*
 * The views of a styling row under the names the name-width adjusters use: the name text, the row
 * (model info layout) it sits in, and the five views beside it in that row.
 */

internal val ProductBindingBase.nameView: TextView
    get() = nameTextView

internal val ProductBindingBase.rootView: View
    get() = modelInfoLayout

internal val ProductBindingBase.firstView: View
    get() = leftSpace

internal val ProductBindingBase.secondView: View
    get() = heightTextView

internal val ProductBindingBase.thirdView: View
    get() = sizeTextView

internal val ProductBindingBase.fourthView: View
    get() = labelTextView

internal val ProductBindingBase.lastView: View
    get() = rightSpace

// ProductBinding is the same row under the generated names (subtitle the name, container the
// height, quantity the size, image the label).

internal val ProductBinding.nameView: TextView
    get() = subtitle

internal val ProductBinding.rootView: View
    get() = modelInfoLayout

internal val ProductBinding.firstView: View
    get() = leftSpace

internal val ProductBinding.secondView: View
    get() = container

internal val ProductBinding.thirdView: View
    get() = quantity

internal val ProductBinding.fourthView: View
    get() = image

internal val ProductBinding.lastView: View
    get() = rightSpace
