/*
 * Validates a CardListActivity instance and returns a new CardListActivitySubcomponent built from
 * the app component alone.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CardListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CardListSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; nothing is created
    // then.
    Objects.requireNonNull((CardListActivity) instance);
    return new CardListActivitySubcomponent(component);
  }
}
