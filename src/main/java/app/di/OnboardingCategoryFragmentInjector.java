/*
 * Sets an OnboardingCategoryFragment's view model factory from the app component and nothing else.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import onboarding2.OnboardingCategoryFragment;

/**
 * Fills an OnboardingCategoryFragment; it needs only the view model factory.
 */
public final class OnboardingCategoryFragmentInjector implements AndroidInjector<OnboardingCategoryFragment> {
    public final AppComponent component;

    public OnboardingCategoryFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(OnboardingCategoryFragment instance) {
        // buildClassInjectorMap runs again for each injected fragment, and the injector holds only
        // the app component between calls.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
