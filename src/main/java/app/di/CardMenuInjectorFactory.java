/*
 * Produces the injector for a CardMenuBottomSheet: create casts the argument and returns a
 * CardMenuBottomSheetInjector bound to the app component alone, since the card-list subcomponent
 * passed in is not stored.
 */
package app.di;

import di.AppComponent;
import payment2.CardMenuBottomSheet;
import dagger.android.AndroidInjector;

public final class CardMenuInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CardMenuInjectorFactory(AppComponent component, CardListActivitySubcomponent module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    CardMenuBottomSheet output = (CardMenuBottomSheet) p;
    return new CardMenuBottomSheetInjector(component);
  }
}
