/*
 * Produces a FavoriteSelectionDialogInjector for each FavoriteSelectionDialog passed to create.
 * That injector depends on the AppComponent alone.
 */
package di;

import app.di.DeepLinkActivityComponent;
import app.di.FavoriteSelectionDialogInjector;
import dagger.android.AndroidInjector;
import app.favorite3.FavoriteSelectionDialog;

public final class FavoriteSelectionDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavoriteSelectionDialogInjectorFactory(AppComponent component, DeepLinkActivityComponent activityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        FavoriteSelectionDialog instance = (FavoriteSelectionDialog) rawInstance;
        // Fails fast with a NullPointerException when given null, since casting null does not
        // throw.
        instance.getClass(); // null check
        return new FavoriteSelectionDialogInjector(component);
    }
}
