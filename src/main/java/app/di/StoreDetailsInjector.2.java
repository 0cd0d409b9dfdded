/*
 * Fills a StoreDetailsFragment on each inject call. It sets a navigator constructed from the
 * WebLoginInjector's activity, the view-model factory from the app component's static builder, two
 * fields from app-component providers, and a new VisibilityTracker.
 */
package app.di;

import app.catalogue.cells.StoreDetailsFragment;
import app.config.VisibilityTracker;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class StoreDetailsInjector implements AndroidInjector
{
    public final AppComponent component;
    public final WebLoginInjector module;

    public StoreDetailsInjector(final AppComponent component, final WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final StoreDetailsFragment storeDetailsFragment = (StoreDetailsFragment)o;
        // Requires the WebLoginInjector's activity; the account repository comes from the app
        // component's static helper and the remaining four arguments from its providers, with a
        // new Navigator each call.
        storeDetailsFragment.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        storeDetailsFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        storeDetailsFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        storeDetailsFragment.networkStateObserver = this.component.configProvider.get();
        storeDetailsFragment.doubleClickPreventer = new VisibilityTracker();
    }
}
