/*
 * Builds a ChildCategoryFragmentInjector for a ChildCategoryFragment from the stored AppComponent
 * and WebModule; each create call yields a new injector.
 */
package di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class ChildCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebModule viewModule;

    public ChildCategoryFragmentInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        ChildCategoryFragment instance = (ChildCategoryFragment) rawInstance;
        // Without this call, a null argument would pass the cast and still get an injector.
        instance.getClass(); // null check
        return new ChildCategoryFragmentInjector(component, viewModule);
    }
}
