/*
 * Implements javax.inject.Provider; each get call returns a new HomeActivityInjectorFactory built
 * only from the AppComponent's self field.
 */
package di;

import app.di.HomeActivityInjectorFactory;
import javax.inject.Provider;

public final class HomeActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HomeActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HomeActivityInjectorFactory(component.self);
    }
}
