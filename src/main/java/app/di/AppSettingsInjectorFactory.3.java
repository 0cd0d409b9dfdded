/*
 * create only checks that its argument is an AppSettingsFragment, then returns a new
 * AppSettingsMembersInjector bound to the app component and account-registration subcomponent
 * given at construction; the fragment itself is not handed to the injector.
 */
package app.di;

import app.settings.AppSettingsFragment;
import dagger.android.AndroidInjector;

public final class AppSettingsInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public AppSettingsInjectorFactory(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((AppSettingsFragment)o).getClass();
        return new AppSettingsMembersInjector(this.component, this.module);
    }
}
