/*
 * Injects a CardSettingFragment with a view-model factory built by
 * AppComponent.buildClassInjectorMap and a paymentHelper from the component's pushProvider; a
 * non-CardSettingFragment argument throws ClassCastException before any field is set.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardSettingFragment;

public final class CardSettingFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public CardSettingFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final CardSettingFragment f1 = (CardSettingFragment) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.paymentHelper = c.pushProvider.get();
  }
}
