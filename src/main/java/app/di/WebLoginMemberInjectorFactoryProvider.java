/*
 * Each get returns a new WebLoginMemberInjectorFactory from the web login injector's appComponent
 * and self fields. No factory is cached between calls.
 */
package app.di;

import lp.d_2;

public final class WebLoginMemberInjectorFactoryProvider implements d_2<Object> {
  public final WebLoginInjector webLoginInjector;

  public WebLoginMemberInjectorFactoryProvider(WebLoginInjector webLoginInjector) {
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public Object get() {
    return new WebLoginMemberInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
  }
}
