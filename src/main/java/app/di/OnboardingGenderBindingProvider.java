package app.di;

import javax.inject.Provider;

public final class OnboardingGenderBindingProvider implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public OnboardingGenderBindingProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new FragmentNewOnboardingGenderBinding(this.serviceModule.component, this.serviceModule.self);
    }
}
