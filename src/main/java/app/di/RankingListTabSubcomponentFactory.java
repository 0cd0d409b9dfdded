/*
 * Validates a RankingListTabFragment and returns a new RankingListTabMembersInjector holding the
 * app component and DeepLinkActivityComponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.productlist2.RankingListTabFragment;

public final class RankingListTabSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public RankingListTabSubcomponentFactory(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((RankingListTabFragment) instance);
    return new RankingListTabMembersInjector(component, module);
  }
}
