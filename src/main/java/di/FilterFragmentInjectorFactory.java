/*
 * Turns each FilterFragment passed to create into a new FilterFragmentInjector that holds the same
 * AppComponent and WebModule as this factory.
 */
package di;

import dagger.android.AndroidInjector;
import app.filter.hint.FilterFragment;

public final class FilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebModule viewModule;

    public FilterFragmentInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        FilterFragment instance = (FilterFragment) rawInstance;
        // Ensures null is refused before an injector is built.
        instance.getClass(); // null check
        return new FilterFragmentInjector(component, viewModule);
    }
}
