/*
 * Each get builds a new OnboardingMemberInjectorFactory from the onboarding injector's component
 * and self fields, so no factory is shared between calls.
 */
package app.di;

import lp.d_2;

public final class OnboardingMemberInjectorFactoryProvider implements d_2<Object> {
  public final OnboardingInjector onboardingInjector;

  public OnboardingMemberInjectorFactoryProvider(OnboardingInjector onboardingInjector) {
    this.onboardingInjector = onboardingInjector;
  }

  @Override
  public Object get() {
    return new OnboardingMemberInjectorFactory(onboardingInjector.component, onboardingInjector.self);
  }
}
