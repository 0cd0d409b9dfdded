/*
 * create checks that its argument is a RecentlyViewedFragment and returns a new
 * RecentlyViewedFragmentInjector bound to the app component and the account-registration
 * subcomponent held here; each call yields a separate injector.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;

public final class RecentlyViewedInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public RecentlyViewedInjectorFactory(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((RecentlyViewedFragment)o).getClass();
        return new RecentlyViewedFragmentInjector(this.component, this.module);
    }
}
