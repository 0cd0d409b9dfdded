package com.dorritor.ja.catalogue.databinding

import app.binding.CoordinatorBinding3

/**
 * Binding of layout activity_review_list: the layout catalogue binds it with CoordinatorBinding3, whose generated class stands under the name CoordinatorBinding3.
 */
typealias CoordinatorBinding = CoordinatorBinding3
