/*
 * Injects a VelmeNiaFragment with a view-model factory from AppComponent.buildClassInjectorMap and
 * a processHelper from AppComponent.provideSessionManager; the DeepLinkActivityComponent is used
 * only for its createNavigator call, made between those two assignments.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import velmenia.VelmeNiaFragment;

public final class VelmeNiaFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public VelmeNiaFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    final VelmeNiaFragment f1 = (VelmeNiaFragment) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    module.createNavigator();
    f1.processHelper = AppComponent.provideSessionManager(c);
  }
}
