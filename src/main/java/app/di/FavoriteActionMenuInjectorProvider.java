/*
 * Builds injectors for FavoriteActionMenuDialog. Each create call returns a new
 * WebViewActivityInjector made from the app component alone, so neither the dialog argument nor
 * the stored deep-link component reaches it.
 */
package app.di;

import favorite.menu.FavoriteActionMenuDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a FavoriteActionMenuDialog shown in the activity of DeepLinkActivityComponent.
 */
public final class FavoriteActionMenuInjectorProvider implements AndroidInjector.Factory<FavoriteActionMenuDialog> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public FavoriteActionMenuInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<FavoriteActionMenuDialog> create(FavoriteActionMenuDialog instance) {
        return new WebViewActivityInjector(component);
    }
}
