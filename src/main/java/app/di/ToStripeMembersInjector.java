/*
 * Injects a ReviewFragment with only its view-model factory, taken from
 * AppComponent.buildClassInjectorMap on every inject call; no navigator or other field is set.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import review.ReviewFragment;

public final class ToStripeMembersInjector implements AndroidInjector<ReviewFragment> {
  public final AppComponent component;

  public ToStripeMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(ReviewFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
