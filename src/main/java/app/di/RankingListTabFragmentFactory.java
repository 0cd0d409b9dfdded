/*
 * Creates a RankingListTabMembersInjector from the app component and the home subcomponent for a
 * RankingListTabFragment; the cast throws ClassCastException for any other type, and the fragment
 * is then dropped.
 */
package app.di;

import di.RankingListTabFragmentInjector;
import di.AppComponent;
import app.productlist2.RankingListTabFragment;

public final class RankingListTabFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final HomeActivitySubcomponent module;

  public RankingListTabFragmentFactory(AppComponent component, HomeActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((RankingListTabFragment) frag).getClass();
    return new RankingListTabMembersInjector(component, module);
  }
}
