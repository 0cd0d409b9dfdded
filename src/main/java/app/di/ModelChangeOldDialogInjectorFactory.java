/*
 * For each ModelChangeOldDialog, create returns a new ModelChangeOldInjector bound to the stored
 * AppComponent; the DeepLinkActivityComponent constructor argument is not retained.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.ModelChangeOldDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeOldDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ModelChangeOldDialogInjectorFactory(AppComponent component, DeepLinkActivityComponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    ModelChangeOldDialog f = (ModelChangeOldDialog) instance;
    // Rejects a null instance via NullPointerException from getClass().
    f.getClass();
    return new ModelChangeOldInjector(component);
  }
}
