/*
 * Returns, on each get(), a new ReviewFragmentSubcomponentFactory built from the native login
 * activity subcomponent's component and self reference, so each lookup receives its own factory.
 */
package app.di;

import javax.inject.Provider;

public final class SecondFragmentInjectorFactory implements Provider<Object> {
    public final NativeLoginActivitySubcomponent nativeLoginActivitySubcomponent;

    public SecondFragmentInjectorFactory(NativeLoginActivitySubcomponent nativeLoginActivitySubcomponent) {
        this.nativeLoginActivitySubcomponent = nativeLoginActivitySubcomponent;
    }

    @Override
    public Object get() {
        return new ReviewFragmentSubcomponentFactory(nativeLoginActivitySubcomponent.component, nativeLoginActivitySubcomponent.self);
    }
}
