package app.binding

/**
 * Binding of layout cell_new_onboarding_gender_item: the layout catalogue binds it with StrokeFrameItemBinding, whose generated class stands under the name TextBinding2.
 */
typealias CellNewOnboardingGenderItemBinding = TextBinding2
