/*
 * Injects an FcmService with two values read from the app component's colorProvider and
 * pushProvider.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.notification.FcmService;
import dagger.android.AndroidInjector;

public final class FcmServiceInjector implements AndroidInjector {
    /**
     * The only state; each inject call reads its providers through it.
     */
    public final AppComponent appComponent;

    public FcmServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // A non-FcmService instance throws ClassCastException before either field is set.
        FcmService service = (FcmService) instance;
        AppComponent component = this.appComponent;
        service.colorProvider = component.colorProvider.get();
        service.pushProvider = component.pushProvider.get();
    }
}
