/*
 * Raw factory for WishlistFragment injectors in the deep link activity; it goes through
 * WishlistFragmentInjector's DeepLinkActivityComponent constructor, which copies that component's
 * activity.
 */
package app.di;

import di.AppComponent;
import app.favorite2.WishlistFragment;
import dagger.android.AndroidInjector;

public final class WishlistInjectorProvider implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public WishlistInjectorProvider(AppComponent component, DeepLinkActivityComponent module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    // Any argument that is not a WishlistFragment fails this cast with ClassCastException.
    WishlistFragment f = (WishlistFragment) instance;
    // Throws on null; the new injector keeps both the component and the module.
    f.getClass();
    return new WishlistFragmentInjector(component, module);
  }
}
