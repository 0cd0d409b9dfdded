package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import onboarding2.OnboardingCategoryFragment;

/**
 * Hands the new onboarding activity's map a factory for OnboardingCategoryFragment; a new
 * OnboardingCategoryFragmentFactory per call.
 */
public final class OnboardingCategoryInjectorFactoryProvider implements Provider<AndroidInjector.Factory<OnboardingCategoryFragment>> {
    public final OnboardingInjector source;

    public OnboardingCategoryInjectorFactoryProvider(OnboardingInjector source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<OnboardingCategoryFragment> get() {
        return new OnboardingCategoryFragmentFactory(source.component, source);
    }
}
