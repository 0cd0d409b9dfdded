/*
 * Builds the members injector for a NotificationRegistrationService from the app component alone.
 * The cast in create rejects null or another type with an exception before the injector is built.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.service.NotificationRegistrationService;

import dagger.android.AndroidInjector;

public final class NotificationServiceSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public NotificationServiceSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((NotificationRegistrationService) instance).getClass();
    return new NotificationRegistrationServiceMembersInjector(appComponent);
  }
}
