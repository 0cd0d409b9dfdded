/*
 * Rewrites a registrar's component list so each named component builds through a TracedComponent,
 * while unnamed components pass through unchanged and the original order is kept.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Component;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        final List<Component<?>> result = new ArrayList<>();
        for (Component<?> component: componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // The wrapper keeps the unchanged original component and calls its factory, so the
                // traced copy does not call back into itself.
                component = ((Component) component).withFactory(new TracedComponent(name, component));
            }

            result.add(component);
        }

        return result;
    }
}
