/*
 * Gives a CheckoutWebFragment its injector: create casts the argument and returns a
 * MainActivityInjector built from the app component and the personalized-store subcomponent kept
 * here.
 */
package app.di;

import di.AppComponent;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;

public final class CheckoutWebInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreSubcomponent dependency;

  public CheckoutWebInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for any other type.
    CheckoutWebFragment output = (CheckoutWebFragment) p;
    return new MainActivityInjector(component, dependency);
  }
}
