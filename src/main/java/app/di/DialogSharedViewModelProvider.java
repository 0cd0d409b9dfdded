/*
 * get performs no caching: each call constructs a new DialogSharedViewModel from the
 * AccountRegistrationSubcomponent's component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class DialogSharedViewModelProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent dataModule;

    public DialogSharedViewModelProvider(AccountRegistrationSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new DialogSharedViewModel(dataModule.component, dataModule.self);
    }
}
