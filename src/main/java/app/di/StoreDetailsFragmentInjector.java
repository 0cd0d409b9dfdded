/*
 * Sets a StoreDetailsFragment's fields from the app component, with a Navigator bound to the
 * hosting activity. One constructor takes the activity from an AccountRegistrationSubcomponent and
 * the other from a StoreActivitySubcomponent. Once built, inject works the same way for both.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import app.catalogue.cells.StoreDetailsFragment;
import navigation.Navigator;

/**
 * Injects a StoreDetailsFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class StoreDetailsFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * Copied from the parent at construction, and used only to build each Navigator.
     */
    public final BaseActivity activity;

    public StoreDetailsFragmentInjector(AppComponent appComponent, AccountRegistrationSubcomponent parent) {
        this.appComponent = appComponent;
        this.activity = parent.activity;
    }

    public StoreDetailsFragmentInjector(AppComponent appComponent, StoreActivitySubcomponent parent) {
        this.appComponent = appComponent;
        this.activity = parent.activity;
    }

    @Override
    public void inject(Object object) {
        // Raw-typed injector, so this cast is the only type check. Any other type throws
        // ClassCastException.
        StoreDetailsFragment storeDetailsFragment = (StoreDetailsFragment) object;
        // A new Navigator on each call. Its fifth argument comes from currencyProvider, and the
        // push provider value follows it.
        storeDetailsFragment.navigator = new Navigator(activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.currencyProvider.get(), appComponent.pushProvider.get());
        storeDetailsFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // Reads the same currencyProvider as the Navigator's fifth argument above.
        storeDetailsFragment.featureFlagsConfiguration = appComponent.currencyProvider.get();
        storeDetailsFragment.networkStateObserver = appComponent.configProvider.get();
        // A new VisibilityTracker per injection, so each fragment gets its own instance.
        storeDetailsFragment.doubleClickPreventer = new VisibilityTracker();
    }
}
