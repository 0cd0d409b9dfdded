/*
 * Hands out a new FilterRenleRiaFragmentInjector for each filter-package RenleRiaFragment, built
 * from the stored app component only.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.filter.hint.RenleRiaFragment;
import dagger.android.AndroidInjector;

/**
 * Creates injectors for the filter package's RenleRiaFragment. The deep-link component argument
 * is not kept.
 */
public final class FilterRenleRiaFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;


    public FilterRenleRiaFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        RenleRiaFragment castedInstance = (RenleRiaFragment) instance;
        // The cast comes first, so the other RenleRiaFragment class, with the same simple name,
        // throws ClassCastException before this null check.
        Objects.requireNonNull(castedInstance);
        return new FilterRenleRiaFragmentInjector(component);
    }
}
