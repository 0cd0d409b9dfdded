/*
 * Validates a CardRegistrationFragment and returns a new MembersInjector12 built from the app
 * component only.
 */
package app.di;

import di.AppComponent;
import app.payment.card.CardRegistrationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CardRegistrationSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CardRegistrationSubcomponentFactory(AppComponent component, LoginModule loginModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before any injector
    // is built.
    Objects.requireNonNull((CardRegistrationFragment) instance);
    return new MembersInjector12(component);
  }
}
