/*
 * Injects a FavoriteSelectionDialog with its viewModelFactory and a networkStateObserver, both
 * from the AppComponent given at construction.
 */
package app.di;

import di.AppComponent;
import app.favorite3.FavoriteSelectionDialog;

public final class CheckoutMembersInjector implements dagger.android.AndroidInjector<FavoriteSelectionDialog> {
    public final AppComponent component;

    public CheckoutMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(FavoriteSelectionDialog instance) {
        AppComponent component = this.component;
        FavoriteSelectionDialog target = instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // Reads configProvider, the same provider other injectors here use for their
        // networkStateObserver or sessionManager fields.
        target.networkStateObserver = component.configProvider.get();
    }
}
