/*
 * Raw-typed factory that gives the home activity's MessageListFragment its
 * MessageListFragmentInjector, pairing the app component with the home activity subcomponent.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;

public final class MessageListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MessageListSubcomponentFactory(AppComponent component, HomeActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast throws ClassCastException when the object is some other type, so a wrong map entry
    // fails before any injector is built.
    MessageListFragment f = (MessageListFragment) instance;
    // A null instance throws NullPointerException here; each call returns a new injector holding
    // dependency.
    f.getClass();
    return new MessageListFragmentInjector(component, dependency);
  }
}
