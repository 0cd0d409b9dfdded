/*
 * Creates a NativeLoginActivitySubcomponent for a NativeLoginActivity, passing the AppComponent
 * and the activity instance itself into the new subcomponent returned as its injector.
 */
package di;

import app.di.NativeLoginActivitySubcomponent;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import dagger.android.AndroidInjector;

public final class NativeLoginActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NativeLoginActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        NativeLoginActivity instance = (NativeLoginActivity) rawInstance;
        // Keeps a null activity from reaching the subcomponent's constructor.
        instance.getClass(); // null check
        return new NativeLoginActivitySubcomponent(component, instance);
    }
}
