/*
 * Creates the injector for a StylingListFragment from the AppComponent and the
 * AccountRegistrationSubcomponent held as dataModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.renleria.StylingListFragment;

public final class StylingListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public StylingListFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((StylingListFragment) instance).getClass();
        // A new BrowseInjector per call, returned after the cast and getClass check above; the
        // fragment is not passed on.
        return new BrowseInjector(component, dataModule);
    }
}
