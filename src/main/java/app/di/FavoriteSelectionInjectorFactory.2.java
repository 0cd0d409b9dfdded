/*
 * create checks that its argument is a FavoriteSelectionDialog and returns a new
 * FavoriteSelectionMembersInjector that receives only the app component; each call produces a
 * separate injector.
 */
package app.di;

import app.favorite3.FavoriteSelectionDialog;
import dagger.android.AndroidInjector;

public final class FavoriteSelectionInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public FavoriteSelectionInjectorFactory(final AppComponent component, final WebLoginInjector webLoginInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((FavoriteSelectionDialog)o).getClass();
        return new FavoriteSelectionMembersInjector(this.component);
    }
}
