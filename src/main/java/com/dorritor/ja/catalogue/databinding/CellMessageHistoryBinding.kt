package com.dorritor.ja.catalogue.databinding

import app.binding.DetailBinding

/**
 * Binding of layout cell_message_history: the layout catalogue binds it with MessageBoxItemBinding, whose generated class stands under the name DetailBinding.
 */
typealias CellMessageHistoryBinding = DetailBinding
