/*
 * Supplies a new ActionBarBindingBase on every get() call, passing the deep-link component's
 * appComponent and self fields, which are read at call time rather than at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ActionBarBindingBaseProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public ActionBarBindingBaseProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public Object get() {
    return new ActionBarBindingBase(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
  }
}
