package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with a button and a TextView. The refresh method is abstract.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;


    @NonNull
    public final TextView textView;


    public static final int DEFAULT_INDEX = 0;


    /**
     * The extra object comes last here, after the views.
     */
    public ButtonTextBinding2(View view, Button button, TextView textField, Object o)  {
        super(o, view, 0);
        this.button = button;

        this.textView = textField;
    }

    public abstract void refresh();
}
