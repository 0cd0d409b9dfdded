/*
 * Creates NewCategoryFragmentInjector objects for NewCategoryFragment, passing along the app
 * component and the HomeActivitySubcomponent fixed at construction.
 */
package app.di;

import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;

public final class NewCategoryFragmentInjectorFactory implements AndroidInjector.Factory<NewCategoryFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public NewCategoryFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<NewCategoryFragment> create(NewCategoryFragment instance) {
        // getClass() null-checks the fragment, which is not handed to the injector's constructor.
        instance.getClass();
        return new NewCategoryFragmentInjector(this.component, this.module);
    }
}
