/*
 * Abstract binding that exposes a ConstraintLayout container and a TextView, with no variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textView;

    public TextLayoutBinding2(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        // Takes the tag object last, unlike the base, and declares no observed fields.
        super(obj, view, 0);
        this.textView = textView;
        this.container = constraintLayout;
    }
}
