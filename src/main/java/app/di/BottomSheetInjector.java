/*
 * Fills a StylingListFragment's navigator, two analytics fields and view-model factory. The
 * navigator's activity comes from the deep-link activity component and every other value comes
 * from the app component.
 */
package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Injects a StylingListFragment shown in the activity of the DeepLinkActivityComponent.
 */
public final class BottomSheetInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public BottomSheetInjector(AppComponent component, DeepLinkActivityComponent module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    // The cast checks for StylingListFragment, but the fields are set through its BaseMenuFragment
    // type; any other object throws ClassCastException.
    final BaseMenuFragment f1 = (StylingListFragment) instance;
    AppComponent c = component;
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.analyticsManager = c.addressProvider.get();
    f1.firebaseAnalyticsManager = c.bagProvider.get();
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
  }
}
