/*
 * Maps a SizeSelectFragment to an injector: create casts its argument and returns a
 * SizeSelectFragmentInjector over the app component. The account-registration subcomponent passed
 * in is not kept.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;

public final class SizeSelectInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SizeSelectInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    SizeSelectFragment output = (SizeSelectFragment) p;
    return new SizeSelectFragmentInjector(component);
  }
}
