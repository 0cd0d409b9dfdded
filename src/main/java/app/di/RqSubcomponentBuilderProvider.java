/*
 * Each get() builds a new RqSubcomponentBuilder from the module's component and factory fields,
 * read at call time.
 */
package app.di;

public final class RqSubcomponentBuilderProvider implements lp.d_2<Object> {
    public final ServiceModule module;

    public RqSubcomponentBuilderProvider(ServiceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new RqSubcomponentBuilder(module.component, module.factory);
    }
}
