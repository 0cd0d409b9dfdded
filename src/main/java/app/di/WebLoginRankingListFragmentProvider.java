/*
 * Raw AndroidInjector.Factory for RankingListFragment in the web login activity: create casts its
 * argument, null-checks it, then returns a new RankingListFragmentInjector.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;

public final class WebLoginRankingListFragmentProvider implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector module;

  public WebLoginRankingListFragmentProvider(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for any object that is not a RankingListFragment, because
    // the raw factory accepts any Object.
    RankingListFragment f = (RankingListFragment) instance;
    // A null instance throws at getClass() before the injector is built.
    f.getClass();
    // RankingListFragmentInjector reads module.activity.
    return new RankingListFragmentInjector(component, module);
  }
}
