/*
 * Creates an AccountInjector2 for a MessageListFragment under the deep-link activity's component;
 * the cast only rejects other argument types, and the fragment is not passed on.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageListFragment;

public final class MessageListFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public MessageListFragmentFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((MessageListFragment) frag).getClass();
    return new AccountInjector2(component, module);
  }
}
