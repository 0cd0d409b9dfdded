package app.di;

import app.product2.LoginDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Serves the product screen's LoginDialogFragment (app.product2) in HomeActivity. Each get() makes a
 * new factory; its injector sets only the view-model factory.
 */
public final class ProductLoginDialogSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public ProductLoginDialogSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<LoginDialogFragment>) instance ->
                fragment -> fragment.viewModelFactory = AppComponent.buildClassInjectorMap(parent.component);
    }
}
