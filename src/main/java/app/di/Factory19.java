package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh MyPageInjectorFactory from module's component and subcomponent.
 */
public final class Factory19 implements Provider<Object> {
  public final HomeActivitySubcomponent module;

  public Factory19(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MyPageInjectorFactory(module.appComponent, module.subcomponent);
  }
}
