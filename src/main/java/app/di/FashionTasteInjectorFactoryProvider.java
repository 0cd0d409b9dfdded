package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import onboarding2.OnboardingFashionTasteFragment;

/**
 * Hands the new onboarding activity's map a factory for OnboardingFashionTasteFragment; each factory call makes a new
 * OnboardingFashionTasteFragmentInjector from the app component.
 */
public final class FashionTasteInjectorFactoryProvider implements Provider<AndroidInjector.Factory<OnboardingFashionTasteFragment>> {
    public final OnboardingInjector source;

    public FashionTasteInjectorFactoryProvider(OnboardingInjector source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<OnboardingFashionTasteFragment> get() {
        return instance -> new OnboardingFashionTasteFragmentInjector(source.component);
    }
}
