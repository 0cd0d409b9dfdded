/*
 * Creates a HomeStoreModeFragmentInjector from the app component and the home subcomponent after a
 * cast that throws for anything but a StoreModeFragment; the fragment is not passed on.
 */
package app.di;

import di.AppComponent;
import app.dialog.StoreModeFragment;

public final class StoreModeFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final HomeActivitySubcomponent module;

  public StoreModeFragmentFactory(AppComponent component, HomeActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((StoreModeFragment) frag).getClass();
    return new HomeStoreModeFragmentInjector(component, module);
  }
}
