/*
 * Fills four fields of a CartAddedBottomSheet, using the web-login parent only for the activity
 * its new Navigator is bound to.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.alteration.CartAddedBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a CartAddedBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginCartAddedBottomSheetInjector implements AndroidInjector<CartAddedBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCartAddedBottomSheetInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(CartAddedBottomSheet instance) {
        // A null sheet throws NullPointerException at this first write.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.doubleClickPreventer = new VisibilityTracker();
        // A new Navigator is built on each call from the parent's activity, the account repository
        // and four values read through the component's providers.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
