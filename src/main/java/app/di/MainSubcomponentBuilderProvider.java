package app.di;

import javax.inject.Provider;

public final class MainSubcomponentBuilderProvider implements Provider<Object> {
    public final MainActivityComponent source;

    public MainSubcomponentBuilderProvider(MainActivityComponent mainActivityComponent) {
        this.source = mainActivityComponent;
    }

    /**
     * Returns a new MainSubcomponentBuilder per call from the activity component's app component
     * and self.
     */
    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.source;
        return new MainSubcomponentBuilder(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
