/*
 * Each get call returns a new DeepLinkScreenInjectorFactory made from the component and self
 * fields of the DeepLinkActivityComponent held by this provider.
 */
package di;

import inject.ProviderSource;

public final class DeepLinkScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public DeepLinkScreenInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new DeepLinkScreenInjectorFactory(activityComponent.component, activityComponent.self);
    }
}
