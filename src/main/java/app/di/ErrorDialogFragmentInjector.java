/*
 * Gives an ErrorDialogFragment its view model factory, a map rebuilt from the app component
 * through the static helper on every inject call.
 */
package app.di;

import di.AppComponent;
import app.dialog.ErrorDialogFragment;

import dagger.android.AndroidInjector;

public final class ErrorDialogFragmentInjector implements AndroidInjector<ErrorDialogFragment> {
  public final AppComponent appComponent;

  public ErrorDialogFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(ErrorDialogFragment fragment) {
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
  }
}
