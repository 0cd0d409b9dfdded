/*
 * Builds a SortPopupFragmentInjector for a SortPopupFragment. The home activity subcomponent
 * argument is accepted but not kept, so the injector built depends only on the app component.
 */
package app.di;

import di.AppComponent;
import sort.SortPopupFragment;

import dagger.android.AndroidInjector;

public final class HomeSortPopupSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public HomeSortPopupSubcomponentFactory(AppComponent appComponent,
                                          HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((SortPopupFragment) instance).getClass();
    return new SortPopupFragmentInjector(appComponent);
  }
}
