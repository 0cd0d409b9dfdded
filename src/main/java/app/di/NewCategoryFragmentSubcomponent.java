/*
 * Raw-typed factory for NewCategoryFragment in the account registration activity, returning a new
 * NewCategoryMembersInjector bound to the app component and that activity's subcomponent.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NewCategoryFragmentSubcomponent implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent networkModule;

  public NewCategoryFragmentSubcomponent(AppComponent component,
      AccountRegistrationSubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Rejects a null instance with NullPointerException and another type with ClassCastException
    // before the injector is made.
    Objects.requireNonNull((NewCategoryFragment) instance);
    return new NewCategoryMembersInjector(component, networkModule);
  }
}
