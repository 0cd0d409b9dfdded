/*
 * Hands StoreSelectionFragment injection in the web login activity to a
 * DeepLinkStoreSelectionFragmentInjector that the constructor builds from the same component and
 * WebLoginInjector parent.
 */
package app.di;

import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a StoreSelectionFragment shown in the activity of the WebLoginInjector, as DeepLinkStoreSelectionFragmentInjector does.
 */
public final class WebLoginStoreSelectionFragmentInjector implements AndroidInjector<StoreSelectionFragment> {
    public final DeepLinkStoreSelectionFragmentInjector injector;

    public WebLoginStoreSelectionFragmentInjector(AppComponent component, WebLoginInjector parent) {
        // Built once per wrapper and reused for every inject call on this instance.
        this.injector = new DeepLinkStoreSelectionFragmentInjector(component, parent);
    }

    @Override
    public void inject(StoreSelectionFragment instance) {
        injector.inject(instance);
    }
}
