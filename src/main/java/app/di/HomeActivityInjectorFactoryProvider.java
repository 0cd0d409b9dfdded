/*
 * Returns a new HomeActivityInjectorFactory on every get(), passing it the self field of the
 * stored app component rather than the component reference itself.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class HomeActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HomeActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new HomeActivityInjectorFactory(this.component.self);
    }
}
