package com.dorritor.ja.catalogue.databinding

import app.binding.CollapsingListBinding2

/**
 * Binding of layout fragment_review: the layout catalogue binds it with ReviewListBinding, whose generated class stands under the name CollapsingListBinding2.
 */
typealias FragmentReviewBinding = CollapsingListBinding2
