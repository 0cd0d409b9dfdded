/*
 * Supplies a new OnboardingPageFactory on every get() call, built from the onboarding activity
 * subcomponent's component and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class OnboardingPageFactoryProvider implements ProviderSource<Object> {
  public final OnboardingActivitySubcomponent onboardingActivitySubcomponent;

  public OnboardingPageFactoryProvider(
      OnboardingActivitySubcomponent onboardingActivitySubcomponent) {
    this.onboardingActivitySubcomponent = onboardingActivitySubcomponent;
  }

  @Override
  public Object get() {
    return new OnboardingPageFactory(onboardingActivitySubcomponent.component,
        onboardingActivitySubcomponent.self);
  }
}
