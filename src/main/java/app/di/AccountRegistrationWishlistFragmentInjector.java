/*
 * Sets three fields of a WishlistFragment from the app component's providers and builds its
 * navigator around the activity held by the registration subcomponent.
 */
package app.di;

import navigation.Navigator;
import app.favorite2.WishlistFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a WishlistFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationWishlistFragmentInjector implements AndroidInjector<WishlistFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationWishlistFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(WishlistFragment instance) {
        // The Navigator takes the parent's activity, the account repository from the app
        // component's static method, then four provider values in this constructor order; a new
        // one is built on each call, so fragments never share a navigator.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
