/*
 * Factory for ReviewFragment that returns a new ReviewInjector over the app component alone on
 * each create call.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import review.ReviewFragment;

public final class ActivityBuilderFactoryG implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Throws for null or for any other type; nothing from the fragment reaches the injector.
        Objects.requireNonNull((ReviewFragment) instance);
        return new ReviewInjector(this.appComponent);
    }

    public ActivityBuilderFactoryG(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
    }
}
