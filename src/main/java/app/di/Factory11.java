/*
 * Each get() call returns a new StorePageInjectorFactory that receives only the held component's
 * appComponent field.
 */
package app.di;

import inject.ProviderSource;

public final class Factory11 implements ProviderSource<Object> {
  public final AppComponent module;

  public Factory11(AppComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new StorePageInjectorFactory(module.appComponent);
  }
}
