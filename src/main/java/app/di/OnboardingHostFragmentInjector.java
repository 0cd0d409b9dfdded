/*
 * Fills an OnboardingHostFragment with a view model factory and a paymentHelper, each read from
 * the app component during inject.
 */
package app.di;

import app.di3.OnboardingHostFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects an OnboardingHostFragment from the app component.
 */
public final class OnboardingHostFragmentInjector implements AndroidInjector<OnboardingHostFragment> {
    public final AppComponent component;

    public OnboardingHostFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(OnboardingHostFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // paymentHelper gets whatever pushProvider yields, the same provider that feeds the
        // Navigator's last argument in the other injectors.
        instance.paymentHelper = component.pushProvider.get();
    }
}
