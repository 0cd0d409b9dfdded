package app.di;

import app.search.ui.SearchResultFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Serves SearchResultFragment in the deep-link activity. The fragment has no injected members, so
 * the injector sets nothing.
 */
public final class SearchResultInjectorProvider implements Provider<Object> {
    public final DeepLinkActivityComponent parent;

    public SearchResultInjectorProvider(DeepLinkActivityComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<SearchResultFragment>) instance -> fragment -> { };
    }
}
