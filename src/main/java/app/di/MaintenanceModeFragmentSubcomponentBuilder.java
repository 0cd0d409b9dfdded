package app.di;

import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Hands the maintenance activity's map a factory for MaintenanceModeFragment; each call makes a
 * new MaintenanceActivityInjectorFactory bound to the activity injector.
 */
public final class MaintenanceModeFragmentSubcomponentBuilder implements Provider<AndroidInjector.Factory<MaintenanceModeFragment>> {
    public final MaintenanceModeActivityInjector source;

    public MaintenanceModeFragmentSubcomponentBuilder(MaintenanceModeActivityInjector source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<MaintenanceModeFragment> get() {
        return new MaintenanceActivityInjectorFactory(source.component, source);
    }
}
