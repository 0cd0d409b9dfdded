/*
 * Creates a WishlistFragmentInjector for each WishlistFragment, passing both the stored
 * AppComponent and DeepLinkActivityComponent.
 */
package app.di;

import app.favorite2.WishlistFragment;
import dagger.android.AndroidInjector;

public final class WishlistFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public WishlistFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    WishlistFragment f = (WishlistFragment) instance;
    // getClass() throws NullPointerException for a null instance; the cast above throws
    // ClassCastException for any other type.
    f.getClass();
    return new WishlistFragmentInjector(component, module);
  }
}
