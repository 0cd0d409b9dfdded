/*
 * Fills an EnablePushNotificationDialog's fields from the app component's providers, plus a
 * Navigator built with the activity that the parent WebLoginInjector holds. Every inject call
 * creates a new VisibilityTracker and a new Navigator for the dialog.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.message3.EnablePushNotificationDialog;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class AccountActivityMembersInjector implements AndroidInjector<EnablePushNotificationDialog> {
  public final AppComponent component;
  public final WebLoginInjector module;

  public AccountActivityMembersInjector(AppComponent component, WebLoginInjector parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(EnablePushNotificationDialog instance) {
    AppComponent.buildClassInjectorMap(component);
    instance.doubleClickPreventer = new VisibilityTracker();
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    // The Navigator takes the parent's activity, the account repository and four provider values;
    // addressProvider is read here a second time, apart from the analyticsManager read above.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
  }
}
