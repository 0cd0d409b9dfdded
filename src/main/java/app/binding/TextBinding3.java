package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Exposes one text view and declares no variables.
 */
public abstract class TextBinding3 extends h1.v_2 {
    @NonNull
    public final TextView textView;

    public TextBinding3(final Object o, final View view, final TextView textView) {
        super(0, view, o);
        this.textView = textView;
    }
}
