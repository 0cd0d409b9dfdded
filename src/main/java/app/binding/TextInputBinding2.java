/*
 * Abstract binding with one TextView and a text variable. Setting the value is left to the
 * concrete setValue, and getValue reads the text field back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;


    /**
     * Holds the bound value, which setValue is expected to write.
     */
    public String text;


    public TextInputBinding2(Object o, View view,  TextView textView)  {
        super(o, view, 0);
        this.textView = textView;
    }

    public abstract void setValue(String value);

    /** The value last set, which the text view shows. */
    public String getValue() {
        return text;
    }
}
