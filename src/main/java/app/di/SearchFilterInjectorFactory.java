/*
 * Creates a PaymentMembersInjector for a SearchFilterFragment from the AppComponent and
 * AccountRegistrationSubcomponent stored at construction, passing both on unchanged.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productsearch.filter.SearchFilterFragment;

public final class SearchFilterInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dependency;

    public SearchFilterInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
        this.dependency = accountRegistrationSubcomponent;
    }

    /**
     * The cast throws ClassCastException for any other type and getClass() throws
     * NullPointerException on null, so bad input never reaches the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SearchFilterFragment) obj).getClass();
        return new PaymentMembersInjector(this.component, this.dependency);
    }
}
