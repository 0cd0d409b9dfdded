/*
 * For a non-null WebPayFragment, returns a new UserFragmentInjector bound to the app component. A
 * wrong type throws ClassCastException, and null throws NullPointerException from requireNonNull.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.dialog2.WebPayFragment;

public final class WebPayFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public WebPayFragmentSubcomponentFactory(AppComponent appComponent, CardListActivitySubcomponent cacheModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((WebPayFragment) instance);
        return new UserFragmentInjector(appComponent);
    }
}
