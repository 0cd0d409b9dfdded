package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory09 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreSubcomponent dependency;

  public MembersInjectorFactory09(final AppComponent component,
      PersonalizedStoreSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((RankingListFragment)instance).getClass();
    // The cast and getClass() above throw ClassCastException or NullPointerException first, so
    // only a non-null RankingListFragment gets here.
    return new RankingListInjector(component, dependency);
  }
}
