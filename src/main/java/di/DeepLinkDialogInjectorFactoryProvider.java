/*
 * Returns a new DeepLinkDialogInjectorFactory on each get call, built from the component and self
 * fields of the DeepLinkActivityComponent passed at construction.
 */
package di;

import inject.ProviderSource;

public final class DeepLinkDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public DeepLinkDialogInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new DeepLinkDialogInjectorFactory(activityComponent.component, activityComponent.self);
    }
}
