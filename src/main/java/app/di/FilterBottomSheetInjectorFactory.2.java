/*
 * Creates a FilterBottomSheetInjector for each FilterBottomSheet, passing along both the
 * AppComponent and the ProductSearchInjector this factory was built with.
 */
package app.di;

import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;

public final class FilterBottomSheetInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final ProductSearchInjector dependency;

  public FilterBottomSheetInjectorFactory(AppComponent component, ProductSearchInjector dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final AndroidInjector create(Object instance) {
    FilterBottomSheet f = (FilterBottomSheet) instance;
    // A null instance makes getClass() throw NullPointerException; a wrong type has already failed
    // the cast above.
    f.getClass();
    return new FilterBottomSheetInjector(component, dependency);
  }
}
