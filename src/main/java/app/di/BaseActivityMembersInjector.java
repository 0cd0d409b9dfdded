/*
 * Fills a MessageHistoryFragment with a new Navigator, a view-model factory and several values
 * from app-component providers. The Navigator is built with the activity held by the parent
 * WebLoginInjector. A fresh VisibilityTracker is also made on each call.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class BaseActivityMembersInjector implements AndroidInjector<MessageHistoryFragment> {
  public final AppComponent component;
  public final WebLoginInjector module;

  public BaseActivityMembersInjector(AppComponent component, WebLoginInjector parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(MessageHistoryFragment instance) {
    // The Navigator takes the parent's activity, the account repository and four provider values;
    // the next line reads addressProvider again for analyticsManager.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.analyticsManager = component.addressProvider.get();
    // The result of AppComponent.buildClassInjectorMap serves as the fragment's view-model
    // factory.
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.endpoint = component.cryptoProvider.get();
    component.configProvider.get();
    instance.doubleClickPreventer = new VisibilityTracker();
    instance.featureFlagsConfiguration = component.apiProvider.get();
  }
}
