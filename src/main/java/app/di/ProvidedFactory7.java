package app.di;

import javax.inject.Provider;

public final class ProvidedFactory7 implements Provider<Object> {
  public final PersonalizedStoreSubcomponent moduleHolder;

  public ProvidedFactory7(PersonalizedStoreSubcomponent moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public Object get() {
    // Every get() builds a new factory from moduleHolder's two fields; nothing is cached between
    // calls.
    return new PersonalizedStoreChildInjectorFactory(moduleHolder.appComponent, moduleHolder.moduleHolder);
  }
}
