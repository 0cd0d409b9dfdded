/*
 * Builds the members injector for a CheckoutWebFragment from the app component and the review list
 * subcomponent held since construction.
 */
package app.di;

import di.AppComponent;
import app.webview.CheckoutWebFragment;

import dagger.android.AndroidInjector;

public final class CheckoutWebSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final ReviewListSubcomponent reviewListSubcomponent;

  public CheckoutWebSubcomponentFactory(AppComponent appComponent,
                                        ReviewListSubcomponent reviewListSubcomponent) {
    this.appComponent = appComponent;
    this.reviewListSubcomponent = reviewListSubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((CheckoutWebFragment) instance).getClass();
    // Runs only after the cast above succeeded; null throws NullPointerException and another type
    // throws ClassCastException, and the instance is not passed on.
    return new CheckoutWebFragmentMembersInjector(appComponent, reviewListSubcomponent);
  }
}
