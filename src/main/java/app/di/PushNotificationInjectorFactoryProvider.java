package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import onboarding2.PushNotificationFragment;

/**
 * Hands the new onboarding activity's map a factory for PushNotificationFragment; each factory call makes a new
 * PushNotificationFragmentInjector from the app component.
 */
public final class PushNotificationInjectorFactoryProvider implements Provider<AndroidInjector.Factory<PushNotificationFragment>> {
    public final OnboardingInjector source;

    public PushNotificationInjectorFactoryProvider(OnboardingInjector source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<PushNotificationFragment> get() {
        return instance -> new PushNotificationFragmentInjector(source.component);
    }
}
