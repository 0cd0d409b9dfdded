/*
 * Builds the members injector for a NewCategoryFragment from the app component and the product
 * search injector held since construction.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;

import dagger.android.AndroidInjector;

public final class NewCategorySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final ProductSearchInjector productSearchInjector;

  public NewCategorySubcomponentFactory(AppComponent appComponent,
                                        ProductSearchInjector productSearchInjector) {
    this.appComponent = appComponent;
    this.productSearchInjector = productSearchInjector;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((NewCategoryFragment) instance).getClass();
    // Runs only if the cast above succeeded: null throws NullPointerException and another type
    // throws ClassCastException; the instance is not passed on.
    return new NewCategoryFragmentMembersInjector(appComponent, productSearchInjector);
  }
}
