/*
 * Maps a ProductRecommendationFragment to an injector: create casts its argument and returns a
 * ReceiptFragmentInjector built from the app component and the account-registration subcomponent
 * kept here.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductRecommendationFragment;
import dagger.android.AndroidInjector;

public final class ProductRecommendationInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent dependency;

  public ProductRecommendationInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // Arguments of any other type throw ClassCastException at this cast.
    ProductRecommendationFragment output = (ProductRecommendationFragment) p;
    return new ReceiptFragmentInjector(component, dependency);
  }
}
