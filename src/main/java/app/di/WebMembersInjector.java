/*
 * Injects a ColorSelectFragment by setting only its viewModelFactory from
 * AppComponent.buildClassInjectorMap; it holds just the app component and needs no activity
 * subcomponent.
 */
package app.di;

import di.AppComponent;
import app.alteration.ColorSelectFragment;

public final class WebMembersInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public WebMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    ColorSelectFragment instance = (ColorSelectFragment) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
