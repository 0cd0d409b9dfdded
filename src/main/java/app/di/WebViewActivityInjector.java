/*
 * Sets only the view model factory of a FavoriteActionMenuDialog, taken from the app component's
 * static map builder. Other instance types throw ClassCastException at the cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import favorite.menu.FavoriteActionMenuDialog;

public final class WebViewActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WebViewActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        FavoriteActionMenuDialog target = (FavoriteActionMenuDialog) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
