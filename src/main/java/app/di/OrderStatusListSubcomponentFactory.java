/*
 * Builds the injector for an OrderStatusListFragment from the app component and the home activity
 * subcomponent captured at construction.
 */
package app.di;

import di.AppComponent;
import app.order.OrderStatusListFragment;

import dagger.android.AndroidInjector;

public final class OrderStatusListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public OrderStatusListSubcomponentFactory(AppComponent appComponent,
                                            HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((OrderStatusListFragment) instance).getClass();
    // Runs only if the cast above succeeded: null throws NullPointerException and another type
    // throws ClassCastException; the instance is not passed on.
    return new OrderStatusListFragmentInjector(appComponent, homeActivitySubcomponent);
  }
}
