/*
 * Injects a NotificationRegistrationService with a single field, pushManager, read from the app
 * component's pushProvider each time inject runs; nothing else on the service is set here.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import dagger.android.AndroidInjector;

public final class NotificationRegistrationServiceMembersInjector implements AndroidInjector<NotificationRegistrationService> {
  public final AppComponent component;

  public NotificationRegistrationServiceMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(NotificationRegistrationService instance) {
    instance.pushManager = component.pushProvider.get();
  }
}
