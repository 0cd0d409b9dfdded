/*
 * Creates an FcmServiceInjector for an FcmService from the app component alone.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.notification.FcmService;

import dagger.android.AndroidInjector;

public final class FcmServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FcmServiceInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The cast and getClass() reject a wrong type or null before the injector is built; the
     * service is not passed along.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((FcmService) instance).getClass();
        return new FcmServiceInjector(this.component);
    }
}
