/*
 * Each get call returns a new ActivityInjectorFactory built from the app component's self field;
 * nothing is cached between calls.
 */
package app.di;

import lp.d_2;

public final class ActivityInjectorFactoryProvider implements d_2<Object>
{
    public final AppComponent component;

    public ActivityInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(this.component.self);
    }
}
