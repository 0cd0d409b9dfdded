/*
 * Creates a MessageHistoryInjector for a MessageHistoryFragment, giving it the app component and
 * the DeepLinkActivityComponent captured in the constructor.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactoryE implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    /**
     * Stored only so it can be forwarded into each injector that create builds.
     */
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // Null or mistyped arguments throw; the fragment is checked but not stored.
        Objects.requireNonNull((MessageHistoryFragment) instance);
        return new MessageHistoryInjector(this.appComponent, this.networkModule);
    }

    public ActivityBuilderFactoryE(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
