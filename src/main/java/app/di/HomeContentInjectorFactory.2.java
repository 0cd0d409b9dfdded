/*
 * Creates a HomeContentFragmentInjector for a HomeContentFragment; only the app component reaches
 * the injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home2.HomeContentFragment;

public final class HomeContentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeContentInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
    }

    /**
     * A non-HomeContentFragment throws ClassCastException and null throws NullPointerException
     * from getClass(), both before any injector exists.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((HomeContentFragment) instance).getClass();
        return new HomeContentFragmentInjector(this.component);
    }
}
