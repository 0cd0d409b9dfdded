package di;

import app.di.DeepLinkActivityComponent;
import javax.inject.Provider;

public final class DeepLinkScreenInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public DeepLinkScreenInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Each call builds a new factory from the activity component's component and self fields.
     */
    @Override
    public final Object get() {
        return new DeepLinkScreenInjectorFactory(activityComponent.component, activityComponent.self);
    }
}
