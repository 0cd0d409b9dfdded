/*
 * Creates a CheckinCompleteDialogInjector bound to the stored AppComponent for each
 * CheckinCompleteDialog.
 */
package app.di;

import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;

public final class CheckinCompleteDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CheckinCompleteDialogInjectorFactory(AppComponent component, HomeActivitySubcomponent observer) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    CheckinCompleteDialog f = (CheckinCompleteDialog) instance;
    // getClass() throws NullPointerException on a null instance, so create fails before building
    // an injector.
    f.getClass();
    return new CheckinCompleteDialogInjector(component);
  }
}
