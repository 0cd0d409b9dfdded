package com.dorritor.ja.catalogue.databinding

import app.binding.ProductDetailBinding10

/**
 * Binding of layout cell_review: the layout catalogue binds it with ReviewItemBinding2, whose generated class stands under the name ProductDetailBinding10.
 */
typealias CellReviewBinding = ProductDetailBinding10
