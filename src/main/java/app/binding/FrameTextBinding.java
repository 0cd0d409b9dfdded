package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for a frame that wraps one text view. Subclasses supply the binding logic.
 */
public abstract class FrameTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FrameTextBinding(Object obj, View view, FrameLayout frameLayout2, TextView textView2) {
        // 0 matches LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.textView = textView2;
    }
}
