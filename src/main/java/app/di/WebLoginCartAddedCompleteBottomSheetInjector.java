/*
 * Fills two fields of a CartAddedCompleteBottomSheet from the app component, plus a Navigator tied
 * to the web-login parent's activity.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.alteration.CartAddedCompleteBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a CartAddedCompleteBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginCartAddedCompleteBottomSheetInjector implements AndroidInjector<CartAddedCompleteBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCartAddedCompleteBottomSheetInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(CartAddedCompleteBottomSheet instance) {
        // Every inject call builds a new Navigator from the parent's activity, the account
        // repository and values read from addressProvider, appDataProvider, apiProvider and
        // pushProvider.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new VisibilityTracker each call.
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
