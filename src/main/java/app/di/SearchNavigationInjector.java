/*
 * Injects a SearchNavigationDialogFragment: after casting the argument, it sets the view model
 * factory from AppComponent.buildClassInjectorMap and commonPreferences from appComponent's
 * localeApiProvider.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.search2.SearchNavigationDialogFragment;

public final class SearchNavigationInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public SearchNavigationInjector(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public void inject(Object object) {
        // A non-SearchNavigationDialogFragment argument throws ClassCastException before any field
        // is set.
        SearchNavigationDialogFragment searchNavigationDialogFragment = (SearchNavigationDialogFragment) object;

        homeActivitySubcomponent.createNavigator();
        searchNavigationDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // The same provider supplies commonPreferences to HomeActivity and ProductActivity in
        // HomeActivitySubcomponent.
        searchNavigationDialogFragment.commonPreferences = appComponent.localeApiProvider.get();
    }
}
