/*
 * Injects a PaySettingBottomSheet with a viewModelFactory from AppComponent.buildClassInjectorMap
 * and a dependency value produced by the store-activity subcomponent.
 */
package app.di;

import di.AppComponent;
import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;

public final class PaySettingBottomSheetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final StoreActivitySubcomponent dependency;

  public PaySettingBottomSheetMembersInjector(AppComponent component, StoreActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object object) {
    PaySettingBottomSheet instance = (PaySettingBottomSheet) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // createStoreRequest is called on every inject, and no result is cached here between calls.
    instance.dependency = dependency.createStoreRequest();
  }
}
