/*
 * Returns a CartMembersInjector for an ErrorDialogFragment using only the stored app component;
 * the DeepLinkActivityComponent argument is not kept.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.ErrorDialogFragment;

public final class ErrorDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ErrorDialogFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
    }

    /**
     * A null or non-ErrorDialogFragment argument throws before allocation.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ErrorDialogFragment) obj).getClass();
        return new CartMembersInjector(this.component);
    }
}
