/*
 * Creates an ActivityMembersInjector for a CheckoutWebFragment, passing both the AppComponent and
 * the StoreActivitySubcomponent it was constructed with.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.webview.CheckoutWebFragment;

public final class CheckoutWebFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final StoreActivitySubcomponent dependency;

    public CheckoutWebFragmentInjectorFactory(AppComponent appComponent, StoreActivitySubcomponent storeActivitySubcomponent) {
        this.component = appComponent;
        this.dependency = storeActivitySubcomponent;
    }

    /**
     * Only the argument's type and non-nullness are checked; the fragment is not passed on.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CheckoutWebFragment) obj).getClass();
        return new ActivityMembersInjector(this.component, this.dependency);
    }
}
