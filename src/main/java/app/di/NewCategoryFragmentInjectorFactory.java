/*
 * Creates a new NewCategoryFragmentInjector per call from the app component and deep-link activity
 * component. The fragment instance is only type- and null-checked.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;

public final class NewCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent factory;


    public NewCategoryFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
        this.factory = factory;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        NewCategoryFragment castedInstance = (NewCategoryFragment) instance;
        // A wrong type fails at the cast with ClassCastException, and null fails here with
        // NullPointerException.
        Objects.requireNonNull(castedInstance);
        return new NewCategoryFragmentInjector(component, factory);
    }
}
