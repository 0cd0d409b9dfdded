package com.dorritor.ja.catalogue.databinding

import app.binding.PagerBinding

/**
 * Binding of layout activity_onboarding: the layout catalogue binds it with TabsBinding, whose generated class stands under the name PagerBinding.
 */
typealias ActivityOnboardingBinding = PagerBinding
