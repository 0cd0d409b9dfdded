/*
 * Acts as a javax.inject.Provider returning a fresh MembersInjectorFactory03 per get(), wired to
 * the appComponent and self fields of the stored WebLoginInjector.
 */
package app.di;

import javax.inject.Provider;

public final class MembersInjectorFactory03Provider implements Provider<Object> {
    public final WebLoginInjector component;

    public MembersInjectorFactory03Provider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        return new MembersInjectorFactory03(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
