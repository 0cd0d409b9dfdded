/*
 * Creates a RankingListFragmentInjector for each RankingListFragment, passing both the stored
 * AppComponent and WebLoginInjector, whose activity the injector needs for its Navigator.
 */
package app.di;

import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;

public final class RankingListFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector module;

  public RankingListFragmentInjectorFactory(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    RankingListFragment f = (RankingListFragment) instance;
    // getClass() throws NullPointerException for a null instance.
    f.getClass();
    return new RankingListFragmentInjector(component, module);
  }
}
