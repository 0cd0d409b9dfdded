/*
 * Injects a StoreDetailFragment with just its viewModelFactory, obtained from
 * AppComponent.buildClassInjectorMap on the component passed to the constructor.
 */
package di;

import dagger.android.AndroidInjector;
import store.StoreDetailFragment;

public final class StoreDetailFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public StoreDetailFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        StoreDetailFragment fragment = (StoreDetailFragment) instance;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
