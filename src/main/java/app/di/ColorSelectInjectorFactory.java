/*
 * Returns a WebViewMembersInjector backed by the app component for a ColorSelectFragment; the
 * ActivityModule constructor argument is not stored.
 */
package app.di;

import app.alteration.ColorSelectFragment;
import dagger.android.AndroidInjector;

public final class ColorSelectInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ColorSelectInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
    }

    /**
     * Null or another type throws before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ColorSelectFragment) obj).getClass();
        return new WebViewMembersInjector(this.component);
    }
}
