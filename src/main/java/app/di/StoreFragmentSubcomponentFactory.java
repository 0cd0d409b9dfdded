/*
 * Checks that the instance is a non-null ProductImageFragment and returns a new
 * ProductImageFragmentInjector bound to the app component. Other types throw ClassCastException,
 * and null throws NullPointerException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.product2.ProductImageFragment;

public final class StoreFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StoreFragmentSubcomponentFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((ProductImageFragment) instance);
        return new ProductImageFragmentInjector(appComponent);
    }
}
