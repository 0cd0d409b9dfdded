package com.dorritor.ja.catalogue.databinding

import app.binding.LoginBarBinding

/**
 * Binding of layout fragment_login: the layout catalogue binds it with LoginFormBinding, whose generated class stands under the name LoginBarBinding.
 */
typealias FragmentLoginBinding = LoginBarBinding
