/*
 * Abstract binding base exposing one TextView of a layout, with no bound variables and no observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView textView;


    public LabelBinding2(Object target, View root, TextView textView) {

        super(target, root, 0);

        this.textView = textView;

    }

}
