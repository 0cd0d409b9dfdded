package com.dorritor.ja.catalogue.databinding

import app.binding.SimpleItemBinding

/**
 * Binding of layout cell_review_failure: the layout catalogue binds it with ErrorRetryBinding, whose generated class stands under the name SimpleItemBinding.
 */
typealias CellReviewFailureBinding = SimpleItemBinding
