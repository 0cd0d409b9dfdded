/*
 * For each LoginDialogFragment, create returns a new SearchActivityInjector bound to the stored
 * AppComponent; the AccountRegistrationSubcomponent argument is not kept.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class LoginDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LoginDialogFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    LoginDialogFragment f = (LoginDialogFragment) instance;
    // Throws NullPointerException here when instance is null.
    f.getClass();
    return new SearchActivityInjector(component);
  }
}
