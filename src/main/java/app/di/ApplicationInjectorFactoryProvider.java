package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class ApplicationInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ApplicationInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each call makes a new factory from appComponent.self alone.
   */
  @Override
  public Object get() {
    return new ApplicationInjectorFactory(appComponent.self);
  }
}
