/*
 * Creates the injector for an ErrorDialogFragment: create null-checks the fragment and returns a
 * new ErrorDialogFragmentInjector that holds the shared AppComponent. The caller then uses that
 * injector to fill the fragment.
 */
package app.di;

import di.AppComponent;
import app.dialog.ErrorDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class BlockerInjectorFactory implements AndroidInjector.Factory<ErrorDialogFragment> {
  public final AppComponent appComponent;

  public BlockerInjectorFactory(AppComponent appComponent, StoreActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<ErrorDialogFragment> create(ErrorDialogFragment instance) {
    Preconditions.checkNotNull(instance);
    return new ErrorDialogFragmentInjector(appComponent);
  }
}
