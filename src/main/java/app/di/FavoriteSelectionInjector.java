/*
 * Injects a FavoriteSelectionDialog with the class injector map built from the stored component
 * and with the value of the component's configProvider as its networkStateObserver.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.favorite3.FavoriteSelectionDialog;

public final class FavoriteSelectionInjector implements AndroidInjector {
    public final AppComponent component;

    public FavoriteSelectionInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Other types fail the cast with ClassCastException before either field is set.
     */
    @Override
    public final void inject(Object obj) {
        FavoriteSelectionDialog favoriteSelectionDialog = (FavoriteSelectionDialog) obj;
        favoriteSelectionDialog.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        favoriteSelectionDialog.networkStateObserver = this.component.configProvider.get();
    }
}
