/*
 * Abstract base binding that exposes one FrameLayout; the 0 passed to ViewDataBinding means it
 * observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding3(final Object o, final View view, final FrameLayout frameLayout) {
        super(o, view, 0);
        this.frameLayout = frameLayout;
    }
}
