/*
 * Creates a HomeFragmentInjector for the home activity's subcomponent after a cast confirms the
 * argument is a HomeFragment; both component and subcomponent are passed on.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeFragment;

public final class ComponentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final HomeActivitySubcomponent module;

  public ComponentFactory(AppComponent component, HomeActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((HomeFragment) frag).getClass();
    return new HomeFragmentInjector(component, module);
  }
}
