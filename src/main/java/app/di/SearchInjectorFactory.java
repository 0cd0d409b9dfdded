/*
 * Supplies SearchFragment's injector: create casts its argument to SearchFragment and returns a
 * new ProductMembersInjector over the app component and account registration subcomponent held
 * from construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.search2.SearchFragment;

public final class SearchInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final AccountRegistrationSubcomponent accountRegistrationSubcomponent;

    public SearchInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.appComponent = appComponent;
        this.accountRegistrationSubcomponent = accountRegistrationSubcomponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        // Any other argument type throws ClassCastException; the fragment is not handed to the
        // injector.
        SearchFragment searchFragment = (SearchFragment) object;

        return new ProductMembersInjector(appComponent, accountRegistrationSubcomponent);
    }
}
