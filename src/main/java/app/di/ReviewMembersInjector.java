/*
 * Fills a CartAddedBottomSheet with a view-model factory from AppComponent.buildClassInjectorMap,
 * a new VisibilityTracker and the bagProvider value. It also gets a new Navigator built with the
 * parent AccountRegistrationSubcomponent's activity.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ReviewMembersInjector implements AndroidInjector<CartAddedBottomSheet> {
  public final AppComponent component;
  public final AccountRegistrationSubcomponent module;

  public ReviewMembersInjector(AppComponent component,
      AccountRegistrationSubcomponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(CartAddedBottomSheet instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.doubleClickPreventer = new VisibilityTracker();
    // The Navigator takes the parent's activity, the account repository and the address, app-data,
    // api and push provider values, in that order.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
