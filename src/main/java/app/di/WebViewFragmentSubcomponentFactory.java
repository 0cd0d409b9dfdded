package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import webcontent.WebContentFragment;

/**
 * Serves WebContentFragment (not WebViewFragment) in HomeActivity. The fragment has no injected
 * members, so the injector sets nothing.
 */
public final class WebViewFragmentSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public WebViewFragmentSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<WebContentFragment>) instance -> fragment -> { };
    }
}
