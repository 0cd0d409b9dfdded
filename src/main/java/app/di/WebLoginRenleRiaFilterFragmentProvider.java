package app.di;

import app.filter.hint.RenleRiaFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Provides the injector factory of the filter hint RenleRiaFragment shown in the activity of the
 * WebLoginInjector; each get() builds a new factory.
 */
public final class WebLoginRenleRiaFilterFragmentProvider implements Provider<Object> {
    public final WebLoginInjector parent;

    public WebLoginRenleRiaFilterFragmentProvider(WebLoginInjector parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        AndroidInjector.Factory<RenleRiaFragment> factory = fragment -> new FilterRenleRiaFragmentInjector(parent.appComponent);
        return factory;
    }
}
