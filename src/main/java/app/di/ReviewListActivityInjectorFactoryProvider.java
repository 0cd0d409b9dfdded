/*
 * Returns a new ReviewListActivityInjectorFactory on each get(), passing the self field of the
 * stored app component, not the component reference.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class ReviewListActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ReviewListActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ReviewListActivityInjectorFactory(this.component.self);
    }
}
