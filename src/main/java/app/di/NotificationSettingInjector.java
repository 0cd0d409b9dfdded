/*
 * Injects a NotificationSettingFragment: the only field written is viewModelFactory, built from
 * the stored component, while the EventBus navigator and the component's connectivity and config
 * providers are also queried during the call.
 */
package app.di;

import android.net.ConnectivityManager;
import app.config.NetworkMonitor;
import dagger.android.AndroidInjector;
import app.settings.NotificationSettingFragment;

public final class NotificationSettingInjector implements AndroidInjector {
    public final AppComponent component;
    public final EventBus dependency;

    public NotificationSettingInjector(AppComponent appComponent, EventBus eventBus) {
        this.component = appComponent;
        this.dependency = eventBus;
    }

    /**
     * The cast rejects other types with ClassCastException; for null, getNavigator() has already
     * run before getClass() throws NullPointerException.
     */
    @Override
    public final void inject(Object obj) {
        NotificationSettingFragment notificationSettingFragment = (NotificationSettingFragment) obj;
        this.dependency.getNavigator();
        notificationSettingFragment.getClass();
        notificationSettingFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        ConnectivityManager connectivityManager = this.component.connectivityManagerProvider.get();
        NetworkMonitor networkMonitor = this.component.configProvider.get();
    }
}
