/*
 * Implements javax.inject.Provider directly. Each get call returns a new
 * FavoriteSelectionDialogInjectorFactory built from the DeepLinkActivityComponent's appComponent
 * and self fields.
 */
package di;

import app.di.DeepLinkActivityComponent;
import javax.inject.Provider;

public final class FavoriteSelectionDialogInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public FavoriteSelectionDialogInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new FavoriteSelectionDialogInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
