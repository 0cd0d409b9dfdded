/*
 * Abstract base binding that exposes a single TextView; the 0 passed to ViewDataBinding means it
 * observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextBinding3(final Object o, final View view, final TextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
