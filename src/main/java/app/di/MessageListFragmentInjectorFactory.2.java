/*
 * Creates a MessageListFragmentInjector for each MessageListFragment, passing both the
 * AppComponent and the HomeActivitySubcomponent held since construction.
 */
package app.di;

import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;

public final class MessageListFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MessageListFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final AndroidInjector create(Object instance) {
    MessageListFragment f = (MessageListFragment) instance;
    // getClass() throws NullPointerException for a null instance; the cast before it throws
    // ClassCastException for any other type.
    f.getClass();
    return new MessageListFragmentInjector(component, dependency);
  }
}
