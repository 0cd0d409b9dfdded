package app.di;

import javax.inject.Provider;

public final class ActionBarBindingBaseProvider implements Provider<Object> {
  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public ActionBarBindingBaseProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  /**
   * Each get() returns a new instance bound to the deep-link component's appComponent and self.
   */
  @Override
  public Object get() {
    return new ActionBarBindingBase(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
  }
}
