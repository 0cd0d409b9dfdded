/*
 * Creates a WithdrawnInjector for a WithdrawnActivity using only the AppComponent, so no activity
 * subcomponent takes part.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;

import dagger.android.AndroidInjector;

public final class WithdrawnActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawnActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((WithdrawnActivity) instance).getClass();
        // A new injector is built per call, after the cast above rejects a wrong or null instance.
        return new WithdrawnInjector(component);
    }
}
