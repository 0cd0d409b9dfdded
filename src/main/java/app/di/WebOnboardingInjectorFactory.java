/*
 * create checks that its argument is this imported OnboardingActivity type and returns a new
 * ServiceModule over the app component; the activity is only type-checked and is not handed to the
 * injector.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;

public final class WebOnboardingInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public WebOnboardingInjectorFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((OnboardingActivity)o).getClass();
        return new ServiceModule(this.component);
    }
}
