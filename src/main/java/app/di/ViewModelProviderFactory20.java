/*
 * get creates a new OnboardingFragmentInjectorFactory on every call, passing the held
 * OnboardingInjector's component and self fields; nothing is cached.
 */
package app.di;

public final class ViewModelProviderFactory20 implements lp.d_2<Object> {
    public final OnboardingInjector onboardingInjector;

    @Override
    public final Object get() {
        return new OnboardingFragmentInjectorFactory(this.onboardingInjector.component, this.onboardingInjector.self);
    }

    public ViewModelProviderFactory20(OnboardingInjector onboardingInjector) {
        this.onboardingInjector = onboardingInjector;
    }
}
