/*
 * Supplies a new ApplicationInjectorFactory on every get() call, built only from the app
 * component's self field read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class ApplicationInjectorFactoryProvider implements ProviderSource<Object> {
  public final AppComponent appComponent;

  public ApplicationInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new ApplicationInjectorFactory(appComponent.self);
  }
}
