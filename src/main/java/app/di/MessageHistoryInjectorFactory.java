/*
 * Supplies MessageHistoryFragment's injector: create casts the argument to MessageHistoryFragment
 * and returns a new BaseActivityMembersInjector over the app component and WebLoginInjector stored
 * at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.message3.MessageHistoryFragment;

public final class MessageHistoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final WebLoginInjector webLoginInjector;

    public MessageHistoryInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
        this.appComponent = appComponent;
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public AndroidInjector create(Object object) {
        // Any other argument type throws ClassCastException before an injector is built.
        MessageHistoryFragment messageHistoryFragment = (MessageHistoryFragment) object;

        return new BaseActivityMembersInjector(appComponent, webLoginInjector);
    }
}
