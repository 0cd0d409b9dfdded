/*
 * Injects a CartAddedDialog. The view model factory and analytics manager come from the app
 * component, the Navigator is built on each call from the AccountRegistrationSubcomponent's
 * activity plus component values, and a new VisibilityTracker becomes the double-click preventer.
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class OrderFragmentInjector implements AndroidInjector {
    public final AccountRegistrationSubcomponent cacheModule;
    public final AppComponent appComponent;

    public OrderFragmentInjector(AppComponent appComponent, AccountRegistrationSubcomponent cacheModule) {
        this.appComponent = appComponent;
        this.cacheModule = cacheModule;
    }

    @Override
    public final void inject(Object instance) {
        CartAddedDialog target = (CartAddedDialog) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // addressProvider is read here for the Navigator and again on the next line for
        // analyticsManager; whether these are the same object depends on that provider's scoping.
        target.navigator = new Navigator(this.cacheModule.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        target.analyticsManager = this.appComponent.addressProvider.get();
        target.doubleClickPreventer = new VisibilityTracker();
    }
}
