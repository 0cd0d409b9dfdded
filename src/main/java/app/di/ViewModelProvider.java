/*
 * Each get call returns a new HomeChildFragmentFactory built from the home subcomponent's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class ViewModelProvider
    implements ProviderSource<Object>
{
  public final HomeActivitySubcomponent module;

  public ViewModelProvider(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new HomeChildFragmentFactory(module.component, module.self);
  }
}
