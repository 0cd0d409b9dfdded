/*
 * For each VelviBexDialogFragment, create returns a new VelviBexInjector bound to the stored
 * AppComponent; the WebLoginInjector argument is not retained.
 */
package app.di;

import di.AppComponent;
import app.velvibex.ui.VelviBexDialogFragment;
import dagger.android.AndroidInjector;

public final class VelviBexDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public VelviBexDialogFragmentInjectorFactory(AppComponent component, WebLoginInjector module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    VelviBexDialogFragment f = (VelviBexDialogFragment) instance;
    // getClass() throws NullPointerException if instance is null, before the injector is built.
    f.getClass();
    return new VelviBexInjector(component);
  }
}
