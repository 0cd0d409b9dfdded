/*
 * Supplies StoreModeFragment's injector: create casts its argument to StoreModeFragment and
 * returns a new StoreModeFragmentInjector over the app component and deep-link component stored at
 * construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.StoreModeFragment;

public final class StoreModeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent deepLinkComponent;

    public StoreModeInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkComponent) {
        this.appComponent = appComponent;
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        // Other argument types throw ClassCastException here.
        StoreModeFragment storeModeFragment = (StoreModeFragment) object;

        return new StoreModeFragmentInjector(appComponent, deepLinkComponent);
    }
}
