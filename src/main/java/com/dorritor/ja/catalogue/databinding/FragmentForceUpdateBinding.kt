package com.dorritor.ja.catalogue.databinding

import app.binding.ProgressCardBinding

/**
 * Binding of layout fragment_force_update: the layout catalogue binds it with ToggleCardBinding, whose generated class stands under the name ProgressCardBinding.
 */
typealias FragmentForceUpdateBinding = ProgressCardBinding
