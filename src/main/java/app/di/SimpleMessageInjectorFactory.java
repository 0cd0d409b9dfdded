/*
 * Returns a ProfileMembersInjector backed by the stored app component for a
 * SimpleMessageBottomSheet; the DeepLinkActivityComponent argument is not stored.
 */
package app.di;

import di.AppComponent;
import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;

public final class SimpleMessageInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SimpleMessageInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
    }

    /**
     * Null or another type throws before the injector is created.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SimpleMessageBottomSheet) obj).getClass();
        return new ProfileMembersInjector(this.component);
    }
}
