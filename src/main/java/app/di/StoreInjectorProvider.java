/*
 * Each get call returns a new StoreInjector made from the store subcomponent's parent and self
 * fields.
 */
package app.di;

import provider.ProviderSource;

public final class StoreInjectorProvider
    implements ProviderSource<Object>
{
  public final StoreActivitySubcomponent module;

  public StoreInjectorProvider(StoreActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new StoreInjector(module.parent, module.self);
  }
}
