package app.di;

import provider.ProviderSource;

public final class CheckoutSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector component;

    public CheckoutSubcomponentFactoryProvider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        // Each call builds a new checkout factory, wired to this web login component's two
        // references.
        return new CheckoutSubcomponentFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
