package com.dorritor.ja.catalogue.databinding

import app.binding.ItemModelBinding

/**
 * Binding of layout cell_barcode_failure: the layout catalogue binds it with ErrorButtonBinding3, whose generated class stands under the name ItemModelBinding.
 */
typealias CellBarcodeFailureBinding = ItemModelBinding
