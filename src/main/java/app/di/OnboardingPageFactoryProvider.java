package app.di;

import javax.inject.Provider;

public final class OnboardingPageFactoryProvider implements Provider<Object> {
  public final OnboardingActivitySubcomponent onboardingActivitySubcomponent;

  public OnboardingPageFactoryProvider(
      OnboardingActivitySubcomponent onboardingActivitySubcomponent) {
    this.onboardingActivitySubcomponent = onboardingActivitySubcomponent;
  }

  /**
   * Returns a new factory on each get(), bound to the onboarding subcomponent's component and self
   * fields.
   */
  @Override
  public Object get() {
    return new OnboardingPageFactory(onboardingActivitySubcomponent.component,
        onboardingActivitySubcomponent.self);
  }
}
