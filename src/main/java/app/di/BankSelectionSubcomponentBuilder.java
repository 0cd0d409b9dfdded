/*
 * Creates injectors for BankSelectionFragment. create rejects a null fragment, then returns a
 * members injector built from the app component alone, because the parent subcomponent argument is
 * not stored.
 */
package app.di;

import app.payment.bank.BankSelectionFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class BankSelectionSubcomponentBuilder implements AndroidInjector.Factory<BankSelectionFragment> {
  public final AppComponent component;

  public BankSelectionSubcomponentBuilder(AppComponent component, MainActivityComponent parentModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<BankSelectionFragment> create(BankSelectionFragment instance) {
    // Throws NullPointerException for a null fragment; the fragment is only checked and is never
    // handed to the injector.
    Preconditions.checkNotNull(instance);
    return (AndroidInjector<BankSelectionFragment>) (AndroidInjector) new BankSelectionMembersInjector(this.component);
  }
}
