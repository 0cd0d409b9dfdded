package app.di;

import provider.ProviderSource;

public final class ViewRenleRiaListFilterBindingProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public ViewRenleRiaListFilterBindingProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Creates a new ViewRenleRiaListFilterBinding per call from the module's app component and
     * self reference.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new ViewRenleRiaListFilterBinding(activityModule.appComponent, activityModule.self);
    }
}
