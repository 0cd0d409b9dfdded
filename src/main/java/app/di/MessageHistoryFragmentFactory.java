/*
 * Creates a MessageHistoryFragmentInjector from the app component and the account-registration
 * subcomponent after casting the argument to MessageHistoryFragment, which throws for any other
 * type; the fragment is not kept.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageHistoryFragment;

public final class MessageHistoryFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public MessageHistoryFragmentFactory(AppComponent component, AccountRegistrationSubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((MessageHistoryFragment) frag).getClass();
    return new MessageHistoryFragmentInjector(component, module);
  }
}
