package di;

import inject.ProviderSource;

public final class FavoriteSelectionDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public FavoriteSelectionDialogInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Returns a new FavoriteSelectionDialogInjectorFactory on each call, tied to this deep-link
     * activity component.
     */
    @Override
    public final Object get() {
        return new FavoriteSelectionDialogInjectorFactory(activityComponent.component, activityComponent.self);
    }
}
