package app.di;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Builds the injector of a WebViewFragment shown in the personalized store activity: the app component and that
 * activity.
 */
public final class WebViewFragmentProvider implements Provider<AndroidInjector.Factory<?>>, AndroidInjector.Factory {
    public final PersonalizedStoreSubcomponent parent;

    public WebViewFragmentProvider(PersonalizedStoreSubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final AndroidInjector.Factory<?> get() {
        return this;
    }

    /** Rejects null or a wrong type. */
    @Override
    public final AndroidInjector create(Object instance) {
        ((WebViewFragment) instance).getClass();
        return new ActivityWebViewFragmentInjector(parent.component, parent.activity);
    }
}
