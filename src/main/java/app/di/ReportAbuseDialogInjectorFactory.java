/*
 * Produces the injector for a ReportAbuseDialogFragment: create casts the argument and returns a
 * ProductActivityInjector bound to the app component. The web-login injector argument is not
 * stored.
 */
package app.di;

import di.AppComponent;
import app.product2.ReportAbuseDialogFragment;
import dagger.android.AndroidInjector;

public final class ReportAbuseDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ReportAbuseDialogInjectorFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    ReportAbuseDialogFragment output = (ReportAbuseDialogFragment) p;
    return new ProductActivityInjector(component);
  }
}
