package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import review.ReviewFragment;

public final class MembersInjectorFactory04 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory04(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
  }

  /**
   * Rejects null and non-ReviewFragment instances by exception. The returned injector receives
   * only component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((ReviewFragment)instance).getClass();
    return new ReviewInjector(component);
  }
}
