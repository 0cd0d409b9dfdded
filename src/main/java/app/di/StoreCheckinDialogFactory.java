/*
 * Creates a StoreCheckinDialogInjector from the app component only, once the argument casts to
 * StoreCheckinDialog; the store subcomponent passed to the constructor is not kept.
 */
package app.di;

import di.AppComponent;
import app.dialog.StoreCheckinDialog;

public final class StoreCheckinDialogFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public StoreCheckinDialogFactory(AppComponent component, StoreActivitySubcomponent module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((StoreCheckinDialog) frag).getClass();
    return new StoreCheckinDialogInjector(component);
  }
}
