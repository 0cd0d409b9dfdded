/*
 * Abstract binding base exposing a layout's single TextView, with no bound variables and no
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {


    @NonNull
    public final TextView textView;


    public TextBinding(Object target, View root, TextView textView) {

        super(target, root, 0);

        this.textView = textView;

    }

}
