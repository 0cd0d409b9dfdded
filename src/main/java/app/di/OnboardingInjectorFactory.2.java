/*
 * Creates the injector for an OnboardingFragment, returning a new OnboardingInjector built from
 * the AppComponent after the cast and getClass() check reject a wrong type or null.
 */
package app.di;

import onboarding.OnboardingFragment;

public final class OnboardingInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public OnboardingInjectorFactory(AppComponent appComponent, WebOnboardingSubcomponent subcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object runnable) {
        ((OnboardingFragment) runnable).getClass();
        return new OnboardingInjector(appComponent);
    }
}
