/*
 * Creates a FilterBottomSheetInjector per FilterBottomSheet, passing the app component and the
 * PersonalizedStoreSubcomponent given at construction.
 */
package app.di;

import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;

public final class FilterBottomSheetInjectorFactory implements AndroidInjector.Factory<FilterBottomSheet> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent module;

    public FilterBottomSheetInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<FilterBottomSheet> create(FilterBottomSheet instance) {
        // A null sheet fails here with NullPointerException via getClass(); otherwise the sheet is
        // not read.
        instance.getClass();
        return new FilterBottomSheetInjector(this.component, this.module);
    }
}
