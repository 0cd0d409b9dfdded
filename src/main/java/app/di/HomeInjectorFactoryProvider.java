/*
 * Returns, on each get(), a new HomeInjectorFactory built from the deep-link component's app
 * component and self reference.
 */
package app.di;

import javax.inject.Provider;

public final class HomeInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent deepLinkComponent;

    public HomeInjectorFactoryProvider(DeepLinkActivityComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public Object get() {
        return new HomeInjectorFactory(deepLinkComponent.appComponent, deepLinkComponent.self);
    }
}
