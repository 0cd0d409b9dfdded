package app.di;

import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector15 implements AndroidInjector {
  public final AppComponent component;
  public final ApplicationModule dependency;

  public MembersInjector15(final AppComponent component, ApplicationModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type fails here with ClassCastException, before resolve() is called.
    RankingListTabFragment target = ((RankingListTabFragment)instance);
    target.navigator = dependency.resolve();
    target.addressProvider = component.addressProvider.get();
    target.bagProvider = component.bagProvider.get();
    target.classInjectorMap = AppComponent.buildClassInjectorMap(component);
    target.navigator3 = component.configProvider.get();
  }
}
