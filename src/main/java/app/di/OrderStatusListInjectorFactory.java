/*
 * create checks that its argument is an OrderStatusListFragment and returns a new
 * MailMembersInjector bound to the app component and the WebLoginInjector captured at
 * construction; the fragment is not passed to it.
 */
package app.di;

import di.AppComponent;
import app.order.OrderStatusListFragment;
import dagger.android.AndroidInjector;

public final class OrderStatusListInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final WebLoginInjector module;

    public OrderStatusListInjectorFactory(final AppComponent component, final WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((OrderStatusListFragment)o).getClass();
        return new MailMembersInjector(this.component, this.module);
    }
}
