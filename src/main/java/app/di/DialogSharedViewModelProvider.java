package app.di;

import javax.inject.Provider;

public final class DialogSharedViewModelProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent dataModule;

    public DialogSharedViewModelProvider(AccountRegistrationSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    /**
     * Returns a new instance per call, built from dataModule's component and self.
     */
    @Override
    public final Object get() {
        return new DialogSharedViewModel(dataModule.component, dataModule.self);
    }
}
