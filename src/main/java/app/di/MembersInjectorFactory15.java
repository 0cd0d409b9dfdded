package app.di;

import di.AppComponent;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory15 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MembersInjectorFactory15(final AppComponent component,
      HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((MessageHistoryFragment)instance).getClass();
    // The cast and getClass() above throw ClassCastException or NullPointerException first, so
    // only a non-null MessageHistoryFragment gets here.
    return new HomeMessageHistoryFragmentInjector(component, dependency);
  }
}
