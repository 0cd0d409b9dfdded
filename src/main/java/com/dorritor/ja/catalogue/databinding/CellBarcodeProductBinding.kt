package com.dorritor.ja.catalogue.databinding

import app.binding.ProductCardBinding10

/**
 * Binding of layout cell_barcode_product: the layout catalogue binds it with WishlistItemBinding, whose generated class stands under the name ProductCardBinding10.
 */
typealias CellBarcodeProductBinding = ProductCardBinding10
