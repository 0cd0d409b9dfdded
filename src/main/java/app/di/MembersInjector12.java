package app.di;

import di.AppComponent;
import app.payment.card.CardRegistrationFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector12 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector12(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type fails here with ClassCastException.
    CardRegistrationFragment target = ((CardRegistrationFragment)instance);
    target.paymentHelper = component.pushProvider.get();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
