/*
 * Produces the member injector for an AppSettingsFragment: create() checks the fragment and
 * returns a ConnectivityMembersInjector built from the stored AppComponent and EventBus.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.settings.AppSettingsFragment;

public final class AppSettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final EventBus dependency;

    public AppSettingsInjectorFactory(AppComponent appComponent, EventBus eventBus) {
        this.component = appComponent;
        this.dependency = eventBus;
    }

    /**
     * The cast rejects other types with ClassCastException and getClass() throws
     * NullPointerException on null; the fragment itself is not kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AppSettingsFragment) obj).getClass();
        return new ConnectivityMembersInjector(this.component, this.dependency);
    }
}
