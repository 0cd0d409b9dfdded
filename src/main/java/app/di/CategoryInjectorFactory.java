/*
 * Builds a LoginMembersInjector for a CategoryFragment from the stored AppComponent and EventBus,
 * the same pair the constructor receives.
 */
package app.di;

import app.category.search.CategoryFragment;
import dagger.android.AndroidInjector;

public final class CategoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final EventBus dependency;

    public CategoryInjectorFactory(AppComponent appComponent, EventBus eventBus) {
        this.component = appComponent;
        this.dependency = eventBus;
    }

    /**
     * The cast and getClass() throw on a wrong type or null; the fragment is only checked, not
     * kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CategoryFragment) obj).getClass();
        return new LoginMembersInjector(this.component, this.dependency);
    }
}
