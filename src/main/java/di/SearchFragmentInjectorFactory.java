/*
 * Returns a SearchFragmentInjector tied to a DataModule for each SearchFragment.
 * NetworkSearchFragmentInjectorFactory handles the same fragment type with a NetworkModule
 * instead.
 */
package di;

import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class SearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DataModule repoModule;

    public SearchFragmentInjectorFactory(AppComponent component, DataModule repoModule) {
        this.component = component;
        this.repoModule = repoModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        SearchFragment instance = (SearchFragment) rawInstance;
        // Null input is refused here rather than reaching the injector.
        instance.getClass(); // null check
        return new SearchFragmentInjector(component, repoModule);
    }
}
