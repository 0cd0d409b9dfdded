package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import re.ComponentRegistrarProcessor;

/**
 * Wraps each named component's factory in a trace section named after it; unnamed components pass
 * through unchanged.
 */
public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<re.Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        final List<re.Component<?>> result = new ArrayList<>();
        for (re.Component<?> component: componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Every other field is copied, so only the factory changes, and the wrapper still
                // calls the original component's factory.
                component = new re.Component<>(name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        new TracedComponent(name, component),
                        component.publishedEvents);
            }

            result.add(component);
        }

        return result;
    }
}
