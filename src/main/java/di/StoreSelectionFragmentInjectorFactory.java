/*
 * Gives each StoreSelectionFragment passed to create a new StoreSelectionFragmentInjector built
 * from the AppComponent alone.
 */
package di;

import dagger.android.AndroidInjector;
import app.storeselection.StoreSelectionFragment;

public final class StoreSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreSelectionFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent activityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        StoreSelectionFragment instance = (StoreSelectionFragment) rawInstance;
        // Without this, null would pass the cast and still yield an injector.
        instance.getClass(); // null check
        return new StoreSelectionFragmentInjector(component);
    }
}
