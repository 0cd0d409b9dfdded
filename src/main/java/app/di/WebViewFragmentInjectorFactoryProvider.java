package app.di;

import javax.inject.Provider;

/**
 * Supplies the factory that injects a WebViewFragment shown in a NativeLoginActivity.
 */
public final class WebViewFragmentInjectorFactoryProvider implements Provider<Object> {
    public final NativeLoginActivitySubcomponent source;

    public WebViewFragmentInjectorFactoryProvider(NativeLoginActivitySubcomponent source) {
        this.source = source;
    }

    /** Each call yields a new factory over the login subcomponent's component and self. */
    @Override
    public final Object get() {
        return new NativeLoginWebViewFragmentInjectorFactory(source.component, source.self);
    }
}
