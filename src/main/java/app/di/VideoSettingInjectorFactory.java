/*
 * Creates an AccountRegistrationConnectivityInjector for a VideoSettingFragment, passing on the
 * AppComponent and AccountRegistrationSubcomponent stored at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.settings.VideoSettingFragment;

public final class VideoSettingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dependency;

    public VideoSettingInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
        this.dependency = accountRegistrationSubcomponent;
    }

    /**
     * The cast throws ClassCastException for any other type and getClass() throws
     * NullPointerException on null; the fragment itself is only checked, never kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((VideoSettingFragment) obj).getClass();
        return new AccountRegistrationConnectivityInjector(this.component, this.dependency);
    }
}
