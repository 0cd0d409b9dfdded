/*
 * Creates the injector for an OnboardingActivity. After a null check, create returns a new
 * OnboardingActivitySubcomponent that receives both the shared AppComponent and the activity
 * instance itself, so one is built per activity.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class OnboardingInjectorFactory implements AndroidInjector.Factory<OnboardingActivity> {
  public final AppComponent appComponent;

  public OnboardingInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<OnboardingActivity> create(OnboardingActivity instance) {
    Preconditions.checkNotNull(instance);
    return new OnboardingActivitySubcomponent(appComponent, instance);
  }
}
