/*
 * Provider whose get builds a new PersonalizedStoreChildInjectorFactory per call; its field named
 * moduleHolder holds the subcomponent, whose own moduleHolder is passed on.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory7 implements ProviderSource<Object> {
  public final PersonalizedStoreSubcomponent moduleHolder;

  public ProvidedFactory7(PersonalizedStoreSubcomponent moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreChildInjectorFactory(moduleHolder.appComponent, moduleHolder.moduleHolder);
  }
}
