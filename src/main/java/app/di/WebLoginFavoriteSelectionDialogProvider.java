/*
 * Makes the injector of a FavoriteSelectionDialog shown under WebLoginInjector; each create()
 * returns a new FavoriteSelectionDialogInjector drawn from the app component only.
 */
package app.di;

import di.AppComponent;
import app.favorite3.FavoriteSelectionDialog;
import dagger.android.AndroidInjector;

public final class WebLoginFavoriteSelectionDialogProvider implements AndroidInjector.Factory
{
    public final AppComponent component;

    public WebLoginFavoriteSelectionDialogProvider(final AppComponent component, final WebLoginInjector webLoginInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((FavoriteSelectionDialog)o).getClass();
        // The dialog is not handed to the new injector; only the component is.
        return new FavoriteSelectionDialogInjector(this.component);
    }
}
