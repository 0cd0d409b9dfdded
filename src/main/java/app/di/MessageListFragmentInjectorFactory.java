/*
 * Creates the injector for a MessageListFragment from the AppComponent and the WebLoginInjector
 * held as appModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.message3.MessageListFragment;

public final class MessageListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebLoginInjector appModule;

    public MessageListFragmentInjectorFactory(AppComponent component, WebLoginInjector appModule) {
        this.component = component;
        this.appModule = appModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MessageListFragment) instance).getClass();
        // A new CheckoutPaymentInjector per call, built only once the cast and getClass check
        // above have succeeded.
        return new CheckoutPaymentInjector(component, appModule);
    }
}
