/*
 * Returns a ModelChangeDialogInjector for each ModelChangeDialogFragment, constructing it from the
 * app component held by this factory.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.ModelChangeDialogFragment;
import dagger.android.AndroidInjector;

public final class ModelChangeDialogFragmentInjectorFactory implements AndroidInjector.Factory<ModelChangeDialogFragment> {
    public final AppComponent component;

    public ModelChangeDialogFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<ModelChangeDialogFragment> create(ModelChangeDialogFragment instance) {
        // The getClass() call rejects a null fragment with NullPointerException; no other property
        // of the fragment is read.
        instance.getClass();
        return new ModelChangeDialogInjector(this.component);
    }
}
