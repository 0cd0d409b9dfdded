/*
 * Creates injectors for SmsAuthRetryDialog. create rejects a null dialog, then returns a
 * SmsAuthRetryMembersInjector built from the app component only, since the ServiceModule argument
 * is not stored.
 */
package app.di;

import app.di3.SmsAuthRetryDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SmsAuthRetrySubcomponentBuilder implements AndroidInjector.Factory<SmsAuthRetryDialog> {
  public final AppComponent component;

  public SmsAuthRetrySubcomponentBuilder(AppComponent component, ServiceModule parentModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<SmsAuthRetryDialog> create(SmsAuthRetryDialog instance) {
    Preconditions.checkNotNull(instance);
    return new SmsAuthRetryMembersInjector(this.component);
  }
}
