package app.di;

import app.search.ui.SearchResultFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Serves SearchResultFragment in HomeActivity. The fragment has no injected members, so the
 * injector sets nothing.
 */
public final class SearchResultSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public SearchResultSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<SearchResultFragment>) instance -> fragment -> { };
    }
}
