package com.dorritor.ja.catalogue.databinding

import app.binding.ImagesBinding

/**
 * Binding of layout cell_product_placeholder: the layout catalogue binds it with ItemIconsBinding, whose generated class stands under the name ImagesBinding.
 */
typealias CellProductPlaceholderBinding = ImagesBinding
