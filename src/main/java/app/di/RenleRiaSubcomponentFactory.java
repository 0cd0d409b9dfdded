/*
 * Validates a RenleRiaFragment and returns a new RenleRiaMembersInjector holding the app component
 * and DeepLinkActivityComponent from construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import renleria.RenleRiaFragment;

public final class RenleRiaSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public RenleRiaSubcomponentFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before anything is
    // built.
    Objects.requireNonNull((RenleRiaFragment) instance);
    return new RenleRiaMembersInjector(component, module);
  }
}
