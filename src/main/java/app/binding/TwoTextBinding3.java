package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no variables for two TextViews. The constructor takes root first and
 * component last, and passes zero observable local fields to ViewDataBinding.
 */
public abstract class TwoTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding3(View root, TextView firstText, TextView secondText, Object component) {
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
