/*
 * Gives a WithdrawErrorDialogFragment its view model factory, a map rebuilt from the app component
 * through the static helper on every inject call.
 */
package app.di;

import app.di3.WithdrawErrorDialogFragment;

import dagger.android.AndroidInjector;

public final class WithdrawErrorDialogFragmentInjector
    implements AndroidInjector<WithdrawErrorDialogFragment> {
  public final AppComponent appComponent;

  public WithdrawErrorDialogFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(WithdrawErrorDialogFragment fragment) {
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
  }
}
