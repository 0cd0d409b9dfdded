/*
 * Builds a SearchScreenInjector for each SearchScreen from the app component kept by this factory.
 */
package app.di;

import app.search.ui.SearchScreen;
import dagger.android.AndroidInjector;

public final class SearchScreenInjectorFactory implements AndroidInjector.Factory<SearchScreen> {
    public final AppComponent component;

    public SearchScreenInjectorFactory(AppComponent component, AccountRegistrationSubcomponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<SearchScreen> create(SearchScreen instance) {
        // The getClass() call is a null guard that throws NullPointerException.
        instance.getClass();
        return new SearchScreenInjector(this.component);
    }
}
