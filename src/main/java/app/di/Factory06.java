package app.di;

import javax.inject.Provider;

/**
 * Each get() yields a new WebViewInjectorFactory bound to module's component and subcomponent.
 */
public final class Factory06 implements Provider<Object> {
  public final WebLoginInjector module;

  public Factory06(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WebViewInjectorFactory(module.appComponent, module.subcomponent);
  }
}
