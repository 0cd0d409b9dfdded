/*
 * Creates injectors for PurchaseRestrictionDialogFragment. create rejects a null fragment, then
 * returns a PurchaseRestrictionDialogFragmentInjector built from the app component alone; the
 * WebLoginInjector argument is accepted but never kept.
 */
package app.di;

import di.AppComponent;
import app.product2.PurchaseRestrictionDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PaymentSubcomponentBuilder implements AndroidInjector.Factory<PurchaseRestrictionDialogFragment> {
  public final AppComponent component;
  public PaymentSubcomponentBuilder(AppComponent component, WebLoginInjector module) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PurchaseRestrictionDialogFragment> create(PurchaseRestrictionDialogFragment instance) {
    Preconditions.checkNotNull(instance);
    return new PurchaseRestrictionDialogFragmentInjector(component);
  }
}
