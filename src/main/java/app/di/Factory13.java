/*
 * Each get() call returns a new MembersInjectorFactory10, passing the
 * CardListActivitySubcomponent's appComponent and subcomponent fields to its constructor.
 */
package app.di;

import inject.ProviderSource;

public final class Factory13 implements ProviderSource<Object> {
  public final CardListActivitySubcomponent module;

  public Factory13(CardListActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MembersInjectorFactory10(module.appComponent, module.subcomponent);
  }
}
