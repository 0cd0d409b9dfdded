/*
 * Creates the injector for a ReviewListActivity, passing the activity itself into the new
 * ReviewListSubcomponent along with the app component.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import dagger.android.AndroidInjector;

public final class ReviewListActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ReviewListActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // A null argument passes this cast and reaches the subcomponent as null.
    ReviewListActivity input = (ReviewListActivity) p;
    return new ReviewListSubcomponent(component, input);
  }
}
