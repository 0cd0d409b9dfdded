/*
 * Checks that its argument is a non-null OnboardingFragment, then returns a new PairFunctions as
 * that fragment's injector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import onboarding2.OnboardingFragment;

public final class OnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
    // the created injector needs neither the component nor the subcomponent
    public OnboardingFragmentInjectorFactory(AppComponent component, OnboardingActivitySubcomponent subcomponent) {
    }

    @Override
    public final AndroidInjector create(Object instance) {
        OnboardingFragment fragment = (OnboardingFragment) instance;
        // getClass() throws NullPointerException on null; a wrong type has already failed the cast
        // above.
        fragment.getClass();
        return new PairFunctions();
    }
}
