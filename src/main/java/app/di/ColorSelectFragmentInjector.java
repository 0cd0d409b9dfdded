/*
 * Gives a ColorSelectFragment its view model factory, a map rebuilt from the app component through
 * the static helper on every inject call.
 */
package app.di;

import di.AppComponent;
import app.alteration.ColorSelectFragment;

import dagger.android.AndroidInjector;

public final class ColorSelectFragmentInjector implements AndroidInjector<ColorSelectFragment> {
  public final AppComponent appComponent;

  public ColorSelectFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(ColorSelectFragment fragment) {
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
  }
}
