package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import onboarding2.GenderOnboardingFragment;

public final class MembersInjector08 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector08(final AppComponent component) {
    this.component = component;
  }

  /**
   * A null instance fails with NullPointerException on the write, and other types fail with
   * ClassCastException.
   */
  @Override
  public final void inject(Object instance) {
    ((GenderOnboardingFragment)instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
