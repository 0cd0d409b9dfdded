package app.di;

import javax.inject.Provider;

public final class WebLoginFragmentInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector component;

    public WebLoginFragmentInjectorFactoryProvider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        // Each call builds a new factory from the web login component's app component and self
        // reference.
        return new WebLoginFragmentInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
