/*
 * Returns a FragmentMembersInjector for a CheckinCompleteDialog, built from the stored app
 * component alone; the DeepLinkActivityComponent argument is not stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.CheckinCompleteDialog;

public final class CheckinCompleteDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CheckinCompleteDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
    }

    /**
     * A null or wrongly typed dialog makes create() throw before allocation.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CheckinCompleteDialog) obj).getClass();
        return new FragmentMembersInjector(this.component);
    }
}
