/*
 * Creates an OnboardingHostFragmentInjector bound to the stored AppComponent for each
 * OnboardingHostFragment; the ServiceModule constructor argument is not retained.
 */
package app.di;

import di.AppComponent;
import app.di3.OnboardingHostFragment;
import dagger.android.AndroidInjector;

public final class OnboardingHostFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public OnboardingHostFragmentInjectorFactory(AppComponent component, ServiceModule module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    OnboardingHostFragment f = (OnboardingHostFragment) instance;
    // getClass() throws NullPointerException if instance is null, before any injector is built.
    f.getClass();
    return new OnboardingHostFragmentInjector(component);
  }
}
