/*
 * Creates the injector for a SimpleMessage: after the cast and getClass() check reject a wrong
 * type or null, it returns a new CounterInjector built from the AppComponent alone.
 */
package app.di;

import modal.SimpleMessage;

public final class CounterInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CounterInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((SimpleMessage) t).getClass();
        return new CounterInjector(appComponent);
    }
}
