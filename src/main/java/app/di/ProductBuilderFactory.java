/*
 * Creates the injector for a MembershipFragment. Each create call returns a new
 * DeepLinkMembershipFragmentInjector bound to both the AppComponent and the
 * DeepLinkActivityComponent captured at construction.
 */
package app.di;

import di.AppComponent;
import app.member.MembershipFragment;
import dagger.android.AndroidInjector;

public final class ProductBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public ProductBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // Built before the check on the next line, which throws for null or for a
        // non-MembershipFragment argument.
        DeepLinkMembershipFragmentInjector productBuilderInjector = new DeepLinkMembershipFragmentInjector(this.component, this.module);
        ((MembershipFragment) obj).getClass();
        return productBuilderInjector;
    }
}
