/*
 * Creates the StoreSkuDialog injector, a FieldsInjector built from the AppComponent alone.
 */
package app.di;

import di.AppComponent;
import app.daldatix.StoreSkuDialog;
import dagger.android.AndroidInjector;

public final class SubcomponentBuilderFactory implements AndroidInjector.Factory<StoreSkuDialog> {
    public final AppComponent component;

    public SubcomponentBuilderFactory(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
    }

    @Override
    public AndroidInjector<StoreSkuDialog> create(StoreSkuDialog instance) {
        // Null check: a null dialog throws NullPointerException before FieldsInjector is created.
        instance.getClass();
        return new FieldsInjector(component);
    }
}
