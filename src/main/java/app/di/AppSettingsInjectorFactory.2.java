/*
 * Creates an AppSettingsFragmentInjector for an AppSettingsFragment from the app component and the
 * deep-link activity component stored at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.settings.AppSettingsFragment;

public final class AppSettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public AppSettingsInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    /**
     * The argument is checked and then dropped: the cast throws ClassCastException for any other
     * type, and getClass() throws NullPointerException for null.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((AppSettingsFragment) instance).getClass();
        return new AppSettingsFragmentInjector(this.component, this.module);
    }
}
