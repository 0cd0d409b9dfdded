/*
 * Creates a BottomSheetInjector for a StylingListFragment under the deep-link activity's
 * component; the cast throws for any other type, and the fragment itself is not passed on.
 */
package app.di;

import di.AppComponent;
import app.renleria.StylingListFragment;

public final class StylingListFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public StylingListFragmentFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((StylingListFragment) frag).getClass();
    return new BottomSheetInjector(component, module);
  }
}
