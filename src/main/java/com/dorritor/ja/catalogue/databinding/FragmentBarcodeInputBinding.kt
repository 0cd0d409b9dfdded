package com.dorritor.ja.catalogue.databinding

import app.binding.AppBarSearchBinding

/**
 * Binding of layout fragment_barcode_input: the layout catalogue binds it with BarcodeInputBinding, whose generated class stands under the name AppBarSearchBinding.
 */
typealias FragmentBarcodeInputBinding = AppBarSearchBinding
