/*
 * Creates a NotificationListFragmentInjector for each NotificationListFragment passed to create.
 * It hands that injector the AppComponent and DataModule stored when this factory was built.
 */
package di;

import dagger.android.AndroidInjector;
import notification.NotificationListFragment;

public final class NotificationListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DataModule repoModule;

    public NotificationListFragmentInjectorFactory(AppComponent component, DataModule repoModule) {
        this.component = component;
        this.repoModule = repoModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        NotificationListFragment instance = (NotificationListFragment) rawInstance;
        // Rejects null here; the cast alone would let it pass and an injector would still be
        // returned.
        instance.getClass(); // null check
        return new NotificationListFragmentInjector(component, repoModule);
    }
}
