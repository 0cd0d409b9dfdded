package app.di;

import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Provides the injector factory of a FilterBottomSheet shown in the activity of the
 * WebLoginInjector; each get() builds a new factory.
 */
public final class WebLoginFilterBottomSheetProvider implements Provider<Object> {
    public final WebLoginInjector parent;

    public WebLoginFilterBottomSheetProvider(WebLoginInjector parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        AndroidInjector.Factory<FilterBottomSheet> factory = sheet -> new ProductSearchFilterBottomSheetInjector(parent.appComponent, parent);
        return factory;
    }
}
