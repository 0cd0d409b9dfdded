/*
 * For a non-null SortPopupFragment, returns a new SortPopupFragmentInjector bound to the app
 * component. A wrong type throws ClassCastException, and null throws NullPointerException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import sort.SortPopupFragment;

public final class SortPopupFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SortPopupFragmentSubcomponentFactory(AppComponent appComponent, DeepLinkActivityComponent sessionModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((SortPopupFragment) instance);
        return new SortPopupFragmentInjector(appComponent);
    }
}
