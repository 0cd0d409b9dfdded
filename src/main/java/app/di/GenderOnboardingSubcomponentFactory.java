/*
 * Validates a GenderOnboardingFragment and returns a new GenderOnboardingMembersInjector holding
 * only the app component.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import onboarding2.GenderOnboardingFragment;

public final class GenderOnboardingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public GenderOnboardingSubcomponentFactory(AppComponent component,
      OnboardingInjector onboardingInjector) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before anything is
    // built.
    Objects.requireNonNull((GenderOnboardingFragment) instance);
    return new GenderOnboardingMembersInjector(component);
  }
}
