/*
 * Fills a SortPopupFragment's single injected field, its view-model factory. The factory is
 * derived afresh from the shared AppComponent through the static buildClassInjectorMap on every
 * injection.
 */
package app.di;

import di.AppComponent;
import sort.SortPopupFragment;
import dagger.android.AndroidInjector;

public final class WebViewMembersInjector2 implements AndroidInjector<SortPopupFragment> {
  public final AppComponent appComponent;

  public WebViewMembersInjector2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(SortPopupFragment instance) {
    injectSortPopupFragment(instance);
  }

  private SortPopupFragment injectSortPopupFragment(SortPopupFragment sortPopupFragment) {
    sortPopupFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    return sortPopupFragment;
  }
}
