/*
 * Each get call yields a newly built WebLoginSheetInjectorFactory from the WebLoginInjector's
 * appComponent and self fields.
 */
package di;

import inject.ProviderSource;

public final class WebLoginSheetInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginSheetInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new WebLoginSheetInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
