/*
 * Hands out the members injector for a MessageListFragment hosted by the account registration
 * activity. Each create call returns a new AccountRegistrationMessageListFragmentInjector that
 * carries both the app component and the parent subcomponent.
 */
package app.di;

import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a MessageListFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class MessageListFragmentSubcomponent implements AndroidInjector.Factory<MessageListFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public MessageListFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<MessageListFragment> create(MessageListFragment instance) {
        // The fragment argument is not used; only the two stored components go to the injector.
        return new AccountRegistrationMessageListFragmentInjector(component, parent);
    }
}
