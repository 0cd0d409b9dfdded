/*
 * Validates a NewCategoryFragment and returns a new NewCategoryMembersInjector holding the app
 * component and AccountRegistrationSubcomponent given at construction.
 */
package app.di;

import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NewCategorySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent networkModule;

  public NewCategorySubcomponentFactory(AppComponent component,
      AccountRegistrationSubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((NewCategoryFragment) instance);
    return new NewCategoryMembersInjector(component, networkModule);
  }
}
