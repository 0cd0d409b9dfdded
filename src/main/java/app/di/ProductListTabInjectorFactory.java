/*
 * Creates an OrderDetailMembersInjector for a ProductListTabFragment, handing it both the
 * AppComponent and the ActivityModule stored at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.productlist2.ProductListTabFragment;

public final class ProductListTabInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityModule dependency;

    public ProductListTabInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
        this.dependency = activityModule;
    }

    /**
     * The cast and getClass() throw for a wrong type or null fragment; the fragment is not kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ProductListTabFragment) obj).getClass();
        return new OrderDetailMembersInjector(this.component, this.dependency);
    }
}
