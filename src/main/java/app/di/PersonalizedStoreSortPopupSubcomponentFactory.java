/*
 * Builds a WebViewMembersInjector2 for a SortPopupFragment. The personalized store subcomponent
 * argument is not kept, so the result depends only on the app component, and null or another type
 * fails at the cast.
 */
package app.di;

import di.AppComponent;
import sort.SortPopupFragment;

import dagger.android.AndroidInjector;

public final class PersonalizedStoreSortPopupSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public PersonalizedStoreSortPopupSubcomponentFactory(
      AppComponent appComponent, PersonalizedStoreSubcomponent personalizedStore) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((SortPopupFragment) instance).getClass();
    return new WebViewMembersInjector2(appComponent);
  }
}
