/*
 * Abstract binding base that holds two TextViews, stored in constructor argument order, and
 * registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    public LabelPairBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
