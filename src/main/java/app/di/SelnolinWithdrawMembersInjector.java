/*
 * Each inject call rebuilds the view-model factory from the held app component and writes it into
 * a SelnolinWithdrawDialog.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.SelnolinWithdrawDialog;

/**
 * Sets only the view-model factory. Any instance other than an SelnolinWithdrawDialog throws
 * ClassCastException.
 */
public final class SelnolinWithdrawMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SelnolinWithdrawMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A null instance passes this cast and then throws NullPointerException on the field write.
    injectMembers((SelnolinWithdrawDialog) instance);
  }

  private void injectMembers(SelnolinWithdrawDialog instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
