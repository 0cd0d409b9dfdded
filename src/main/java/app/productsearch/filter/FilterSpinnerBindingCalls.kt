package app.productsearch.filter

import android.widget.Spinner
import app.binding.FilterSpinnerBinding

// The taxonomy section's spinners under the names of their layout ids (spinner_category,
// spinner_gender, spinner_subcategory); the binding holds them in that order.
val FilterSpinnerBinding.spinnerCategory: Spinner get() = firstSpinner

val FilterSpinnerBinding.spinnerGender: Spinner get() = secondSpinner

val FilterSpinnerBinding.spinnerSubcategory: Spinner get() = thirdSpinner
