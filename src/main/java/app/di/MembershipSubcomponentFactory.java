/*
 * Validates a MembershipFragment and returns a new MembershipMembersInjector, which later fills
 * its fields from the app component and HomeActivitySubcomponent passed here.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.member.MembershipFragment;

public final class MembershipSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependencies;

  public MembershipSubcomponentFactory(AppComponent component,
      HomeActivitySubcomponent dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before the injector
    // is built.
    Objects.requireNonNull((MembershipFragment) instance);
    return new MembershipMembersInjector(component, dependencies);
  }
}
