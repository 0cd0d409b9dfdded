/*
 * Holds the app component and web-login parent and wraps both in a new
 * ProductDetailMembersInjector whenever create is called for a MembershipFragment.
 */
package app.di;

import app.member.MembershipFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a MembershipFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginMembershipFragmentProvider implements AndroidInjector.Factory<MembershipFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginMembershipFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<MembershipFragment> create(MembershipFragment instance) {
        // One injector per call, built from the stored fields alone.
        return new ProductDetailMembersInjector(component, parent);
    }
}
