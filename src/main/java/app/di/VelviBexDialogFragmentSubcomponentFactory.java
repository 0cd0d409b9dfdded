package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.velvibex.ui.VelviBexDialogFragment;

public final class VelviBexDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public VelviBexDialogFragmentSubcomponentFactory(AppComponent appComponent, DeepLinkActivityComponent sessionModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Null or a non-VelviBexDialogFragment is rejected. The returned injector is built
        // from the app component only.
        Objects.requireNonNull((VelviBexDialogFragment) instance);
        return new VelviBexInjector(appComponent);
    }
}
