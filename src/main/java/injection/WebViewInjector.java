package injection;

import dagger.android.AndroidInjector;

/**
 * Injector of the home screen's app.fragment.WebViewFragment. That fragment declares no injected
 * members, so there is nothing to set on it.
 */
public final class WebViewInjector implements AndroidInjector {
    @Override
    public final void inject(Object instance) {
    }
}
