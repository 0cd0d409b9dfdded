/*
 * create type-checks its argument as a MaintenanceModeFragment, then returns a new
 * MaintenanceMembersInjector built from the app component and the MaintenanceModeActivityInjector
 * captured at construction, so every injector from one factory shares that parent.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment;
import dagger.android.AndroidInjector;

public final class MaintenanceActivityInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final MaintenanceModeActivityInjector module;

    public MaintenanceActivityInjectorFactory(final AppComponent component, final MaintenanceModeActivityInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((MaintenanceModeFragment)o).getClass();
        return new MaintenanceMembersInjector(this.component, this.module);
    }
}
