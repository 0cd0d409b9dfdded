/*
 * Each get() returns a new FragmentNewOnboardingGenderBinding, constructed from the held
 * HomeActivitySubcomponent's component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class OnboardingGenderBindingProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public OnboardingGenderBindingProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new FragmentNewOnboardingGenderBinding(this.serviceModule.component, this.serviceModule.self);
    }
}
