/*
 * Each get call returns a new WebActivityInjectorFactory3 built from the
 * NativeLoginActivitySubcomponent's component and self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class WebActivityInjectorFactory3Provider implements ProviderSource<Object> {
    public final NativeLoginActivitySubcomponent holder;

    public WebActivityInjectorFactory3Provider(NativeLoginActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new WebActivityInjectorFactory3(holder.component, holder.self);
    }
}
