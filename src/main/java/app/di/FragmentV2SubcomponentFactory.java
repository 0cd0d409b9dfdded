/*
 * Creates the injector for a PromotionalInfoBannerDialogFragment, passing both the app component
 * and the DeepLinkActivityComponent held since construction to a new
 * PromotionalInfoBannerDialogFragmentInjector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.product2.PromotionalInfoBannerDialogFragment;

public final class FragmentV2SubcomponentFactory implements AndroidInjector.Factory {
    public final DeepLinkActivityComponent sessionModule;
    public final AppComponent appComponent;

    public FragmentV2SubcomponentFactory(AppComponent appComponent, DeepLinkActivityComponent sessionModule) {
        this.appComponent = appComponent;
        this.sessionModule = sessionModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Only non-null PromotionalInfoBannerDialogFragment instances pass; other types throw
        // ClassCastException, and null throws NullPointerException.
        Objects.requireNonNull((PromotionalInfoBannerDialogFragment) instance);
        return new PromotionalInfoBannerDialogFragmentInjector(appComponent, sessionModule);
    }
}
