/*
 * A javax.inject Provider whose get builds a new FcmServiceInjectorFactory on every call from the
 * AppComponent's appModule field.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class ProvidedFactory8 implements Provider<Object> {
  public final AppComponent appComponent;

  public ProvidedFactory8(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new FcmServiceInjectorFactory(appComponent.appModule);
  }
}
