package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract base exposing the single TextView of its layout.
 */
public abstract class TextBinding extends h1.v_2 {


    @NonNull
    public final TextView textView;


    public TextBinding(Object target, View root, TextView textView) {

        super(0, root, target);

        this.textView = textView;

    }

}
