/*
 * Creates an OnboardingCategoryFragmentInjector that needs only the app component; the onboarding
 * module parameter is accepted but not stored, and the argument must cast to
 * OnboardingCategoryFragment.
 */
package app.di;

import di.AppComponent;
import onboarding2.OnboardingCategoryFragment;

public final class OnboardingCategoryFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public OnboardingCategoryFragmentFactory(AppComponent component, OnboardingInjector module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((OnboardingCategoryFragment) frag).getClass();
    return new OnboardingCategoryFragmentInjector(component);
  }
}
