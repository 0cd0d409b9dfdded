/*
 * Injects an ErrorDialogFragment by assigning its viewModelFactory from
 * AppComponent.buildClassInjectorMap over the held component.
 */
package app.di;

import di.AppComponent;
import app.dialog.ErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class ErrorDialogMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ErrorDialogMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // A wrong argument type fails at this cast with ClassCastException before any field is
    // written.
    ErrorDialogFragment instance = (ErrorDialogFragment) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
