/*
 * Gives an OnboardingFashionTasteFragment its view model factory, the one dependency it gets here,
 * taken from the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import onboarding2.OnboardingFashionTasteFragment;

/**
 * Fills an OnboardingFashionTasteFragment; it needs only the view model factory.
 */
public final class OnboardingFashionTasteFragmentInjector implements AndroidInjector<OnboardingFashionTasteFragment> {
    public final AppComponent component;

    public OnboardingFashionTasteFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(OnboardingFashionTasteFragment instance) {
        // buildClassInjectorMap is called again on every inject, so each fragment receives
        // whatever that static helper returns at that moment.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
