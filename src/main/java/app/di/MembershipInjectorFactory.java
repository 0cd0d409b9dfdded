/*
 * Creates a ProductDetailMembersInjector for a MembershipFragment, passing on the AppComponent and
 * the WebLoginInjector dependency stored at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.member.MembershipFragment;

public final class MembershipInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebLoginInjector dependency;

    public MembershipInjectorFactory(AppComponent appComponent, WebLoginInjector activityModule) {
        this.component = appComponent;
        this.dependency = activityModule;
    }

    /**
     * The cast throws on any other type and getClass() on null; the fragment is checked but not
     * stored.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((MembershipFragment) obj).getClass();
        return new ProductDetailMembersInjector(this.component, this.dependency);
    }
}
