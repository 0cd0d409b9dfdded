package app.di;

import di.AppComponent;
import app.message3.EnablePushNotificationDialog;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory16 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MembersInjectorFactory16(final AppComponent component,
      HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((EnablePushNotificationDialog)instance).getClass();
    // The cast and getClass() above throw ClassCastException or NullPointerException first, so
    // only a non-null EnablePushNotificationDialog gets here.
    return new EnablePushNotificationInjector(component, dependency);
  }
}
