/*
 * Produces the injector for a KeywordSearchFragment: create returns a new
 * KeywordSearchSubcomponent built from the stored AppComponent and
 * AccountRegistrationSubcomponent.
 */
package app.di;

import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;

public final class KeywordSearchFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public KeywordSearchFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    KeywordSearchFragment f = (KeywordSearchFragment) instance;
    // getClass() throws NullPointerException on null, so no subcomponent is built for a null
    // fragment.
    f.getClass();
    return new KeywordSearchSubcomponent(component, module);
  }
}
