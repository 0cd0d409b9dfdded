/*
 * create checks that its argument is a ChildCategoryFragment, then returns a new
 * ChildCategoryMembersInjector bound to the app component and account-registration subcomponent
 * captured at construction; the fragment is not passed along.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class ChildCategoryInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public ChildCategoryInjectorFactory(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((ChildCategoryFragment)o).getClass();
        return new ChildCategoryMembersInjector(this.component, this.module);
    }
}
