package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new factory, and nothing is cached between calls.
 */
public final class OnboardingMemberInjectorFactoryProvider implements Provider<Object> {
  public final OnboardingInjector onboardingInjector;

  public OnboardingMemberInjectorFactoryProvider(OnboardingInjector onboardingInjector) {
    this.onboardingInjector = onboardingInjector;
  }

  @Override
  public Object get() {
    // The factory gets the onboarding injector's component and self.
    return new OnboardingMemberInjectorFactory(onboardingInjector.component, onboardingInjector.self);
  }
}
