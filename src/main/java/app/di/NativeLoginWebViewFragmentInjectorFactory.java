package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;

public final class NativeLoginWebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final NativeLoginActivitySubcomponent module;

    public NativeLoginWebViewFragmentInjectorFactory(AppComponent component, NativeLoginActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    /** Rejects null or a wrong type; the injector keeps the app component and the login activity. */
    @Override
    public final AndroidInjector create(Object instance) {
        ((WebViewFragment) instance).getClass();
        return new ActivityWebViewFragmentInjector(component, module.activity);
    }
}
