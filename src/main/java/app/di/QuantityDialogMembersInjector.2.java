/*
 * Sets only the view-model factory on a QuantityDialogFragment, rebuilt from the app component on
 * each inject call.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.product2.QuantityDialogFragment;

public final class QuantityDialogMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public QuantityDialogMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException.
    injectMembers((QuantityDialogFragment) instance);
  }

  private void injectMembers(QuantityDialogFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
