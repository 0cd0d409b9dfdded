/*
 * Creates a ReviewListFragmentInjector for each ReviewListFragment, passing the AppComponent and
 * WebLoginInjector captured when this factory was constructed.
 */
package di;

import dagger.android.AndroidInjector;
import review.ReviewListFragment;

public final class ReviewListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public ReviewListFragmentInjectorFactory(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        ReviewListFragment instance = (ReviewListFragment) rawInstance;
        // Casting null succeeds, so this call is the one that throws NullPointerException.
        instance.getClass(); // null check
        return new ReviewListFragmentInjector(component, sessionModule);
    }
}
