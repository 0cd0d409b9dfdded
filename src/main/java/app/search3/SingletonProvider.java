/*
 * Builds a new ProductCategoryTabViewModel on each get(); InstanceHolder.instance holds a shared
 * instance of this stateless factory.
 */
package app.search3;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
  @Override
  public final Object get() {
    return new ProductCategoryTabViewModel();
  }

  public static final class InstanceHolder {
    public static final SingletonProvider instance = new SingletonProvider();
  }
}
