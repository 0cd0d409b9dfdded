/*
 * Wraps a Firebase component's factory so that creating its instance runs inside an Android trace
 * section named after the component.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Component;

public final class TracedComponent implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracedComponent(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            return delegate.getFactory().create(container);
        } finally {
            // In finally so the section is closed even when the delegate factory throws.
            Trace.endSection();
        }
    }
}
