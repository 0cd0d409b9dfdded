/*
 * Each get call builds a new PaymentSubcomponentBuilder from the web-login subcomponent's
 * appComponent and self fields, so nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class PaymentSubcomponentBuilderProvider
    implements ProviderSource<Object>
{
  public final WebLoginInjector module;

  public PaymentSubcomponentBuilderProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PaymentSubcomponentBuilder(module.appComponent, module.self);
  }
}
