/*
 * Injects nine fields of a MembershipFragment: the navigator from the HomeActivitySubcomponent, a
 * new VisibilityTracker, and the rest from app-component providers and the view-model factory
 * builder.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.member.MembershipFragment;

public final class MembershipMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependencies;

  public MembershipMembersInjector(AppComponent component, HomeActivitySubcomponent dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((MembershipFragment) instance);
  }

  private void injectMembers(MembershipFragment instance) {
    // createNavigator() runs on every injection.
    instance.navigator = dependencies.createNavigator();

    instance.analyticsManager = component.addressProvider.get();

    instance.firebaseAnalyticsManager = component.bagProvider.get();

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.featureFlagsConfiguration = component.apiProvider.get();

    instance.networkStateObserver = component.configProvider.get();

    instance.doubleClickPreventer = new VisibilityTracker();

    // paymentHelper takes pushProvider's value, the same provider other injectors pass to the
    // Navigator constructor.
    instance.paymentHelper = component.pushProvider.get();

    instance.colorManager = component.colorProvider.get();
  }
}
