/*
 * Injector factory for ReviewFragment that hands back a new ReviewInjector over the app component
 * on every create call.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import review.ReviewFragment;

public final class ActivityBuilderFactoryA0 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Validates only the argument's type and non-null value; the injector never sees the
        // fragment itself.
        Objects.requireNonNull((ReviewFragment) instance);
        return new ReviewInjector(appComponent);
    }

    public ActivityBuilderFactoryA0(AppComponent appComponent, ReviewListSubcomponent reviewListSubcomponent) {
        this.appComponent = appComponent;
    }
}
