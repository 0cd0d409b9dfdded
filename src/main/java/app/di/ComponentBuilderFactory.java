/*
 * Creates the injector for a WebPayFragment. Each create call returns a new SettingsInjector2
 * bound to the AppComponent passed in at construction.
 */
package app.di;

import di.AppComponent;
import app.dialog2.WebPayFragment;
import dagger.android.AndroidInjector;

public final class ComponentBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public ComponentBuilderFactory(AppComponent appComponent, LoginModule loginModule) {
        this.component = appComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // Allocated before the type check on the next line, which throws for null or for a
        // non-WebPayFragment argument.
        SettingsInjector2 settingsInjector2 = new SettingsInjector2(this.component);
        ((WebPayFragment) obj).getClass();
        return settingsInjector2;
    }
}
