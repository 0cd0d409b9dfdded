package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new factory, and nothing is cached between calls.
 */
public final class WebLoginScreenInjectorFactoryProvider implements Provider<Object> {
  public final WebLoginInjector webLoginInjector;

  public WebLoginScreenInjectorFactoryProvider(WebLoginInjector webLoginInjector) {
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public Object get() {
    // The factory gets the app component and the web-login injector.
    return new WebLoginScreenInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
  }
}
