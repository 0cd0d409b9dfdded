/*
 * Makes injectors for HomeContentFragment in the home activity; each create type-checks the
 * instance and returns a new HomeContentFragmentInjector over the app component alone.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.home2.HomeContentFragment;

public final class HomeContentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeContentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((HomeContentFragment) instance).getClass();
        // Reached only for a non-null HomeContentFragment.
        return new HomeContentFragmentInjector(this.component);
    }
}
