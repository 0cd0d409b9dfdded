/*
 * Each get call returns a new EntryInjector built from the home subcomponent's component and self
 * fields.
 */
package app.di;

import provider.ProviderSource;

public final class EntryProvider
    implements ProviderSource<Object>
{
  public final HomeActivitySubcomponent module;

  public EntryProvider(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new EntryInjector(module.component, module.self);
  }
}
