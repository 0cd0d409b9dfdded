/*
 * Builds the injector for the registration fragment type in its signature; each returned injector
 * is constructed from the app component alone.
 */
package app.di;

import app.provider.DocomoRegistrationFragment;
import di.AppComponent;
import dagger.android.AndroidInjector;

public final class DocomoRegistrationFragmentInjectorFactory implements AndroidInjector.Factory<DocomoRegistrationFragment> {
    public final AppComponent component;

    public DocomoRegistrationFragmentInjectorFactory(AppComponent component, SearchModule self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<DocomoRegistrationFragment> create(DocomoRegistrationFragment instance) {
        // A null fragment triggers NullPointerException through getClass() before any injector is
        // built.
        instance.getClass();
        return new DocomoRegistrationFragmentInjector(this.component);
    }
}
