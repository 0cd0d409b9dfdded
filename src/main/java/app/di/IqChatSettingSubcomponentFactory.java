/*
 * Builds the injector for an IqChatSettingFragment from the app component and the home activity
 * subcomponent captured at construction.
 */
package app.di;

import di.AppComponent;
import app.settings.IqChatSettingFragment;

import dagger.android.AndroidInjector;

public final class IqChatSettingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public IqChatSettingSubcomponentFactory(AppComponent appComponent,
                                          HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((IqChatSettingFragment) instance).getClass();
    // Runs only if the cast above succeeded: null throws NullPointerException and another type
    // throws ClassCastException; the instance is not passed on.
    return new IqChatSettingFragmentInjector(appComponent, homeActivitySubcomponent);
  }
}
