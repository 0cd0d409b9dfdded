/*
 * Creates a VideoSettingFragmentInjector for each VideoSettingFragment, passing both the
 * AppComponent and the HomeActivitySubcomponent stored at construction.
 */
package app.di;

import di.AppComponent;
import app.settings.VideoSettingFragment;
import dagger.android.AndroidInjector;

public final class VideoSettingFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public VideoSettingFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final AndroidInjector create(Object instance) {
    VideoSettingFragment f = (VideoSettingFragment) instance;
    // getClass() throws NullPointerException for a null instance; the cast above throws
    // ClassCastException for any other type.
    f.getClass();
    return new VideoSettingFragmentInjector(component, dependency);
  }
}
