/*
 * Produces the injector for a ProductRecommendationFragment: create returns a new
 * ProductRecommendationSubcomponent built from the stored AppComponent and
 * PersonalizedStoreSubcomponent.
 */
package app.di;

import app.productlist2.ProductRecommendationFragment;
import dagger.android.AndroidInjector;

public final class ProductRecommendationFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreSubcomponent dependency;

  public ProductRecommendationFragmentInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final AndroidInjector create(Object instance) {
    ProductRecommendationFragment f = (ProductRecommendationFragment) instance;
    // getClass() throws NullPointerException for a null instance; the cast above throws
    // ClassCastException for any other type.
    f.getClass();
    return new ProductRecommendationSubcomponent(component, dependency);
  }
}
