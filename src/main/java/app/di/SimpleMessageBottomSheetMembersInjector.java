/*
 * Injects a SimpleMessageBottomSheet with its viewModelFactory and two analytics fields, all drawn
 * from the held app component.
 */
package app.di;

import di.AppComponent;
import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;

public final class SimpleMessageBottomSheetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SimpleMessageBottomSheetMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    SimpleMessageBottomSheet instance = (SimpleMessageBottomSheet) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // analyticsManager reads addressProvider and firebaseAnalyticsManager reads bagProvider, the
    // same pairing that ProductSearchActivityMembersInjector uses.
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
