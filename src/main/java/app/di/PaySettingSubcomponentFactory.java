/*
 * Builds the injector for a PaySettingBottomSheet from the app component and the home activity
 * subcomponent captured at construction.
 */
package app.di;

import di.AppComponent;
import app.dialog.PaySettingBottomSheet;

import dagger.android.AndroidInjector;

public final class PaySettingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public PaySettingSubcomponentFactory(AppComponent appComponent,
                                       HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((PaySettingBottomSheet) instance).getClass();
    // Runs only if the cast above succeeded: null throws NullPointerException and another type
    // throws ClassCastException; the instance is not passed on.
    return new HomePaySettingBottomSheetInjector(appComponent, homeActivitySubcomponent);
  }
}
