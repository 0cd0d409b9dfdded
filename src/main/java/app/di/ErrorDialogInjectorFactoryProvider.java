/*
 * Creates a new ErrorDialogInjectorFactory on each get() from the appComponent and self fields of
 * the ActivityModule given to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class ErrorDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public ErrorDialogInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * No instance is reused.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new ErrorDialogInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
