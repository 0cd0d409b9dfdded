package app.di3

/**
 * The yes action of the onboarding host's exit confirmation: leaves the onboarding by finishing
 * the host's activity.
 */
class ConfirmYesAction(private val fragment: OnboardingHostFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
