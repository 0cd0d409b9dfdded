/*
 * Builds a SearchInjector for a SearchFragment from the app component and the
 * DeepLinkActivityComponent supplied at construction, with one new injector per create call.
 */
package app.di;

import di.AppComponent;
import app.search2.SearchFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactoryH implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast enforces the SearchFragment type and requireNonNull enforces a non-null
        // argument.
        Objects.requireNonNull((SearchFragment) instance);
        return new SearchInjector(this.appComponent, this.networkModule);
    }

    public ActivityBuilderFactoryH(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
