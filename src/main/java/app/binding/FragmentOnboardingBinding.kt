package app.binding

/**
 * Binding of layout fragment_onboarding: the layout catalogue binds it with EmptyStateBinding2, whose generated class stands under the name AnimatedMessageBinding.
 */
typealias FragmentOnboardingBinding = AnimatedMessageBinding
