/*
 * Creates a FragmentInjector2 for a RankingListFragment under the deep-link activity's component;
 * the cast throws for any other type, and the fragment is not passed on.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;

public final class RankingListFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public RankingListFragmentFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((RankingListFragment) frag).getClass();
    return new FragmentInjector2(component, module);
  }
}
