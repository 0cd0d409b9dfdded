/*
 * Creates the injector for a StoreDetailsFragment: create checks the argument, then builds a new
 * ComponentInjectorA from the app component and the WebLoginInjector held since construction.
 */
package app.di;

import di.AppComponent;
import app.catalogue.cells.StoreDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactory00 implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final WebLoginInjector activityComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for any other type and requireNonNull rejects null;
        // the instance itself is not kept.
        Objects.requireNonNull((StoreDetailsFragment) instance);
        return new ComponentInjectorA(this.appComponent, this.activityComponent);
    }

    public ActivityBuilderFactory00(AppComponent appComponent, WebLoginInjector activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
