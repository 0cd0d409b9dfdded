/*
 * Creates a DeletePaymentDialogInjector from the app component alone once the argument casts to
 * DeletePaymentDialog; the card-list subcomponent given to the constructor is not kept.
 */
package app.di;

import di.AppComponent;
import payment2.DeletePaymentDialog;

public final class DeletePaymentDialogFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public DeletePaymentDialogFactory(AppComponent component,
      CardListActivitySubcomponent module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((DeletePaymentDialog) frag).getClass();
    return new DeletePaymentDialogInjector(component);
  }
}
