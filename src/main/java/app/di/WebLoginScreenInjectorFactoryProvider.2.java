/*
 * Each get builds a new WebLoginScreenInjectorFactory from the web login injector's appComponent
 * and self fields. Nothing is cached between calls.
 */
package app.di;

import lp.d_2;

public final class WebLoginScreenInjectorFactoryProvider implements d_2<Object> {
  public final WebLoginInjector webLoginInjector;

  public WebLoginScreenInjectorFactoryProvider(WebLoginInjector webLoginInjector) {
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public Object get() {
    return new WebLoginScreenInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
  }
}
