package di;

import app.di.DeepLinkActivityComponent;
import javax.inject.Provider;

public final class DeepLinkDialogInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent activityComponent;

    public DeepLinkDialogInjectorFactoryProvider(DeepLinkActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Every call creates a new DeepLinkDialogInjectorFactory from the activity component's fields.
     */
    @Override
    public final Object get() {
        return new DeepLinkDialogInjectorFactory(activityComponent.component, activityComponent.self);
    }
}
