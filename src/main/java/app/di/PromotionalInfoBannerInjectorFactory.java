/*
 * Creates a PromotionalInfoBannerInjector for each PromotionalInfoBannerDialogFragment, passing
 * the stored AppComponent and WebLoginInjector so the injector can build a Navigator from the
 * WebLoginInjector's activity.
 */
package app.di;

import di.AppComponent;
import app.product2.PromotionalInfoBannerDialogFragment;
import dagger.android.AndroidInjector;

public final class PromotionalInfoBannerInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector module;

  public PromotionalInfoBannerInjectorFactory(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    PromotionalInfoBannerDialogFragment f = (PromotionalInfoBannerDialogFragment) instance;
    // getClass() throws NullPointerException when instance is null.
    f.getClass();
    return new PromotionalInfoBannerInjector(component, module);
  }
}
