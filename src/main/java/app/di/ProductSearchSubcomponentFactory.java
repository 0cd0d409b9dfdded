/*
 * Creates the activity-level ProductSearchInjector for a ProductSearchActivity; unlike the
 * fragment factories, it passes the cast activity on, so the injector holds it along with the app
 * component.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;

public final class ProductSearchSubcomponentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public ProductSearchSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object activity) {
    ((ProductSearchActivity) activity).getClass();
    return new ProductSearchInjector(component, (ProductSearchActivity) activity);
  }
}
