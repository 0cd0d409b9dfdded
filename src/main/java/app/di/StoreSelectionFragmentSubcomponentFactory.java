/*
 * Creates a DeepLinkStoreSelectionFragmentInjector for a StoreSelectionFragment, handing it both
 * the app component and the DeepLinkActivityComponent stored at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.storeselection.StoreSelectionFragment;

public final class StoreSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final DeepLinkActivityComponent sessionModule;
    public final AppComponent appComponent;

    public StoreSelectionFragmentSubcomponentFactory(AppComponent appComponent, DeepLinkActivityComponent sessionModule) {
        this.appComponent = appComponent;
        this.sessionModule = sessionModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A wrong type throws ClassCastException, and null throws NullPointerException; the
        // fragment itself is not passed on.
        Objects.requireNonNull((StoreSelectionFragment) instance);
        return new DeepLinkStoreSelectionFragmentInjector(appComponent, sessionModule);
    }
}
