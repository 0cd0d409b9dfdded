/*
 * Creates a SortPopupFragmentInjector from the app component alone after the argument casts to
 * SortPopupFragment; the web-login subcomponent passed to the constructor is not stored.
 */
package app.di;

import di.AppComponent;
import sort.SortPopupFragment;

public final class SortPopupFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public SortPopupFragmentFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((SortPopupFragment) frag).getClass();
    return new SortPopupFragmentInjector(component);
  }
}
