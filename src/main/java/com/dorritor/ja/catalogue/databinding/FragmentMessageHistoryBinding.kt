package com.dorritor.ja.catalogue.databinding

import app.binding.RecyclerBinding6

/**
 * Binding of layout fragment_message_history: the layout catalogue binds it with RecyclerListBinding7, whose generated class stands under the name RecyclerBinding6.
 */
typealias FragmentMessageHistoryBinding = RecyclerBinding6
