/*
 * Injects a SortPopupFragment with one field, its view-model factory, set on every inject call
 * from AppComponent.buildClassInjectorMap for the stored app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import sort.SortPopupFragment;

public final class SortPopupFragmentMembersInjector implements AndroidInjector<SortPopupFragment> {
  public final AppComponent component;

  public SortPopupFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(SortPopupFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
