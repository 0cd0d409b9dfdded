/*
 * Sets only the view-model factory on a ReportAbuseDialogFragment, rebuilt from the app component
 * on each inject call.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.ReportAbuseDialogFragment;

public final class ReportAbuseMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ReportAbuseMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException.
    injectMembers((ReportAbuseDialogFragment) instance);
  }

  private void injectMembers(ReportAbuseDialogFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
