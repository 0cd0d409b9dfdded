/*
 * Injects a SmsAuthenticationFragment with a paymentHelper from the app component's pushProvider
 * and a viewModelFactory from AppComponent.buildClassInjectorMap.
 */
package app.di;

import app.di3.SmsAuthenticationFragment;
import di.AppComponent;
import dagger.android.AndroidInjector;

public final class SmsAuthenticationMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SmsAuthenticationMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    SmsAuthenticationFragment instance = (SmsAuthenticationFragment) object;
    // pushProvider is the same provider that the Navigator constructors in the home and banner
    // injectors receive as their last argument.
    instance.paymentHelper = component.pushProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
