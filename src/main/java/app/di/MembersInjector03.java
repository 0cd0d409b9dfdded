package app.di;

import app.analytics.AnalyticsTracker3;
import app.search.ui.SearchScreenFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector03 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector03(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other instance type throws ClassCastException at this cast.
    SearchScreenFragment target = ((SearchScreenFragment)instance);
    target.classInjectorMap = AppComponent.buildClassInjectorMap(component);
    AnalyticsTracker3 analyticsTracker = component.bagProvider.get();
  }
}
