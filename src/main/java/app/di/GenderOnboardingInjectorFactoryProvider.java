package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import onboarding2.GenderOnboardingFragment;

/**
 * Hands the new onboarding activity's map a factory for GenderOnboardingFragment; each factory call makes a new
 * MembersInjector08 from the app component.
 */
public final class GenderOnboardingInjectorFactoryProvider implements Provider<AndroidInjector.Factory<GenderOnboardingFragment>> {
    public final OnboardingInjector source;

    public GenderOnboardingInjectorFactoryProvider(OnboardingInjector source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<GenderOnboardingFragment> get() {
        return instance -> new MembersInjector08(source.component);
    }
}
