/*
 * Creates the injector for a WithdrawErrorDialogFragment: create null-checks the fragment and
 * returns a new WithdrawErrorDialogFragmentInjector holding the AppComponent this factory was
 * built with.
 */
package app.di;

import app.di3.WithdrawErrorDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ResourceInjectorFactory implements AndroidInjector.Factory<WithdrawErrorDialogFragment> {
  public final AppComponent appComponent;

  public ResourceInjectorFactory(AppComponent appComponent, ServiceModule serviceModule) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<WithdrawErrorDialogFragment> create(WithdrawErrorDialogFragment instance) {
    Preconditions.checkNotNull(instance);
    return new WithdrawErrorDialogFragmentInjector(appComponent);
  }
}
