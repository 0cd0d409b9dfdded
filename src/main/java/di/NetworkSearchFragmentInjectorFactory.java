/*
 * Builds a NetworkSearchFragmentInjector holding the AppComponent and NetworkModule for each
 * SearchFragment passed to create.
 */
package di;

import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class NetworkSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final NetworkModule networkModule;

    public NetworkSearchFragmentInjectorFactory(AppComponent component, NetworkModule networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        SearchFragment instance = (SearchFragment) rawInstance;
        // The cast lets null through, so this call is what makes a null argument throw before an
        // injector is returned.
        instance.getClass(); // null check
        return new NetworkSearchFragmentInjector(component, networkModule);
    }
}
