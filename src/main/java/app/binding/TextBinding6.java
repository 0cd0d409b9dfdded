package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract base holding one TextView. Its constructor takes the extra object last.
 */
public abstract class TextBinding6 extends h1.v_2  {

    @NonNull
    public final TextView textView;
    public TextBinding6(View view, TextView textView, Object o) {
        super(0, view, o);
        this.textView = textView;
    }
}
