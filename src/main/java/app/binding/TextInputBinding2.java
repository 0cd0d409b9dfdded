package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract base holding one TextView and a text value that has an abstract setter.
 */
public abstract class TextInputBinding2 extends h1.v_2 {

    @NonNull
    public final TextView textView;


    public String text;


    public TextInputBinding2(Object o, View view,  TextView textView)  {
        super(0, view, o);
        this.textView = textView;
    }

    public abstract void setValue(String value);
}
