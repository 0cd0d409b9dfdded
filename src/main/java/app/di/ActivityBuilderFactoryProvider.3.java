package app.di;

import javax.inject.Provider;

public final class ActivityBuilderFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public ActivityBuilderFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new ActivityBuilderFactory(module.appComponent, module.self);
  }
}
