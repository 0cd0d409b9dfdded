/*
 * Implements javax.inject.Provider, returning a new NativeLoginScreenInjectorFactory per get()
 * built from the component and self fields of the stored NativeLoginActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class NativeLoginScreenInjectorFactoryProvider implements Provider<Object> {
    public final NativeLoginActivitySubcomponent source;

    public NativeLoginScreenInjectorFactoryProvider(NativeLoginActivitySubcomponent nativeLoginActivitySubcomponent) {
        this.source = nativeLoginActivitySubcomponent;
    }

    /**
     * Fields are read when get() runs, and two calls give two distinct factories.
     */
    @Override
    public final Object get() {
        NativeLoginActivitySubcomponent nativeLoginActivitySubcomponent = this.source;
        return new NativeLoginScreenInjectorFactory(nativeLoginActivitySubcomponent.component, nativeLoginActivitySubcomponent.self);
    }
}
