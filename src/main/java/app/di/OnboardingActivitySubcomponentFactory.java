/*
 * Builds the injector for a NewOnboardingActivity. Unlike the fragment factories here, it passes
 * the activity itself, together with the app component, into the new OnboardingInjector.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public OnboardingActivitySubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for other types; null passes the cast and is rejected
        // by requireNonNull.
        NewOnboardingActivity activity = (NewOnboardingActivity) instance;
        Objects.requireNonNull(activity);
        return new OnboardingInjector(appComponent, activity);
    }
}
