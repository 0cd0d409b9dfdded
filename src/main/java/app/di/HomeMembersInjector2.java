/*
 * Injects a BarcodeTutorialFragment by setting just its viewModelFactory from
 * AppComponent.buildClassInjectorMap; any other argument type fails the cast with
 * ClassCastException.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeTutorialFragment;

public final class HomeMembersInjector2
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public HomeMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    BarcodeTutorialFragment instance = (BarcodeTutorialFragment) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
