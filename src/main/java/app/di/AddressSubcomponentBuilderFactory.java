/*
 * Creates the injector for a StoreDetailsFragment, handing on the AppComponent and
 * HomeActivitySubcomponent it was built with.
 */
package app.di;

import di.AppComponent;
import app.catalogue.cells.StoreDetailsFragment;
import dagger.android.AndroidInjector;

public final class AddressSubcomponentBuilderFactory implements AndroidInjector.Factory<StoreDetailsFragment> {
    public final AppComponent component;

    public final HomeActivitySubcomponent userModule;

    public AddressSubcomponentBuilderFactory(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
        this.userModule = userModule;
    }

    @Override
    public AndroidInjector<StoreDetailsFragment> create(StoreDetailsFragment instance) {
        // Null check: a null fragment throws NullPointerException here. The fragment itself is not
        // passed to StoreDetailsInjector.
        instance.getClass();
        return new StoreDetailsInjector(component, userModule);
    }
}
