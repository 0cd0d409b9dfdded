/*
 * Each get call builds a new HomeFragmentInjectorFactory from the home activity subcomponent's
 * component and self fields; no instance is reused.
 */
package app.di;

import lp.d_2;

public final class HomeFragmentInjectorFactoryProvider implements d_2<Object>
{
    public final HomeActivitySubcomponent source;

    public HomeFragmentInjectorFactoryProvider(final HomeActivitySubcomponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        final HomeActivitySubcomponent source = this.source;
        return new HomeFragmentInjectorFactory(source.component, source.self);
    }
}
