package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Serves CouponListFragment in the deep-link activity. Each get() makes a new factory whose
 * injector is a CouponListMembersInjector over the deep-link component.
 */
public final class CouponListInjectorProvider implements Provider<Object> {
    public final DeepLinkActivityComponent parent;

    public CouponListInjectorProvider(DeepLinkActivityComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<Object>) instance -> new CouponListMembersInjector(parent.appComponent, parent.self);
    }
}
