/*
 * Creates StoreDetailsFragmentInjector objects for StoreDetailsFragment, forwarding the app
 * component and AccountRegistrationSubcomponent fixed at construction.
 */
package app.di;

import app.catalogue.cells.StoreDetailsFragment;
import dagger.android.AndroidInjector;

public final class StoreDetailsFragmentInjectorFactory implements AndroidInjector.Factory<StoreDetailsFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public StoreDetailsFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<StoreDetailsFragment> create(StoreDetailsFragment instance) {
        // The null check via getClass() runs first; the fragment is not read further by this
        // method.
        instance.getClass();
        return new StoreDetailsFragmentInjector(this.component, this.module);
    }
}
