package app.di;

import coupon2.CouponListFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory05 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebModule dependency;

  public MembersInjectorFactory05(final AppComponent component, WebModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((CouponListFragment)instance).getClass();
    // The preceding cast and getClass() reject other types and null with an exception before this
    // injector is built.
    return new CouponListInjector(component, dependency);
  }
}
