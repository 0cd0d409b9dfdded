package com.dorritor.ja.catalogue.databinding

import app.binding.ViewModelBinding

/**
 * Binding of layout cell_message_failure: the layout catalogue binds it with ErrorButtonBinding7, whose generated class stands under the name ViewModelBinding.
 */
typealias CellMessageFailureBinding = ViewModelBinding
