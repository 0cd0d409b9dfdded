/*
 * Gives AppSettingsFragment, when shown under the deep-link activity component, an injector built
 * from that component and the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.settings.AppSettingsFragment;

public final class AppSettingsInjectorProvider implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public AppSettingsInjectorProvider(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AppSettingsFragment) instance).getClass();
        // The cast above throws ClassCastException for any other type and NullPointerException on
        // null, so only a real AppSettingsFragment reaches here; each call yields a new
        // ActivityInjectorC.
        return new ActivityInjectorC(this.component, this.module);
    }
}
