package app.di;

import javax.inject.Provider;

/**
 * Each get() creates a fresh FilterSheetInjectorFactory over module's component and subcomponent.
 */
public final class Factory03 implements Provider<Object> {
  public final HomeActivitySubcomponent module;

  public Factory03(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new FilterSheetInjectorFactory(module.appComponent, module.subcomponent);
  }
}
