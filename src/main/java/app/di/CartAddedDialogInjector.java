/*
 * Fills a CartAddedDialog's view-model factory, navigator, analytics field and tracker. The
 * navigator is built around the web login injector's activity, and every other value comes from
 * the app component.
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import navigation.Navigator;

/**
 * Fills a CartAddedDialog shown in the web login activity.
 */
public final class CartAddedDialogInjector implements AndroidInjector<CartAddedDialog> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public CartAddedDialogInjector(AppComponent component, WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(CartAddedDialog instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new Navigator is built on each call and wraps that activity, so a dialog never holds
        // another activity's navigator.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        // A new VisibilityTracker is made for each dialog, so no tracker is shared between
        // dialogs.
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
