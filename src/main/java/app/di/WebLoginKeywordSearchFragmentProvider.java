/*
 * Keeps the app component and web-login parent and passes both to a new
 * WebLoginKeywordSearchInjector on each create call.
 */
package app.di;

import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a KeywordSearchFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginKeywordSearchFragmentProvider implements AndroidInjector.Factory<KeywordSearchFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginKeywordSearchFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<KeywordSearchFragment> create(KeywordSearchFragment instance) {
        // The fragment reaches the injector through the later inject call, not through this
        // factory.
        return new WebLoginKeywordSearchInjector(component, parent);
    }
}
