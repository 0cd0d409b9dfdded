/*
 * Produces injectors for ProductListTabFragment: create verifies the argument, then returns a
 * fresh ProductListTabInjector wired to the app component and the AccountRegistrationSubcomponent
 * stored when the factory was built.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final AccountRegistrationSubcomponent serviceComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // A null argument raises NullPointerException and a wrong type raises ClassCastException,
        // so no injector is returned for them.
        Objects.requireNonNull((ProductListTabFragment) instance);
        return new ProductListTabInjector(this.appComponent, this.serviceComponent);
    }

    public ActivityBuilderFactory2(AppComponent appComponent, AccountRegistrationSubcomponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }
}
