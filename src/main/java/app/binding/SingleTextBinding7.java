package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds one TextView, set once in the constructor, and declares no variables.
 */
public abstract class SingleTextBinding7 extends h1.v_2 {

    @NonNull
    public final TextView textView;

    public SingleTextBinding7(Object obj, View view, TextView textView2) {
        super(0, view, obj);
        this.textView = textView2;
    }
}
