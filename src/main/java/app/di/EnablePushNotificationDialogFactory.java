/*
 * Creates an EnablePushNotificationDialogInjector bound to the app component and the
 * account-registration subcomponent; the argument is cast to EnablePushNotificationDialog only to
 * reject other types, then dropped.
 */
package app.di;

import di.AppComponent;
import app.message3.EnablePushNotificationDialog;

public final class EnablePushNotificationDialogFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public EnablePushNotificationDialogFactory(AppComponent component, AccountRegistrationSubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((EnablePushNotificationDialog) frag).getClass();
    return new EnablePushNotificationDialogInjector(component, module);
  }
}
