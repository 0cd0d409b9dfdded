/*
 * For a UsageRestrictionDialogFragment, create hands back the injector from
 * ListMappers.getEmptyInjector. This factory keeps neither constructor argument.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.UsageRestrictionDialogFragment;
import app.di.ListMappers;
import dagger.android.AndroidInjector;

public final class UsageRestrictionInjectorFactory implements AndroidInjector.Factory {
  public UsageRestrictionInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast still checks the type, so other arguments throw ClassCastException.
    UsageRestrictionDialogFragment output = (UsageRestrictionDialogFragment) p;
    return ListMappers.getEmptyInjector();
  }
}
