/*
 * Abstract binding base with a primary and a secondary Button, created by inflating
 * dialog_withdraw_payment through data binding's layout lookup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding5 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    public TwoButtonBinding5(View view, Button button, Button button2, Object obj) {
        // The component argument comes last in this constructor but first in the super call, and
        // no observed slots are reserved.
        super(obj, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
    }

    /**
     * Inflates the dialog_withdraw_payment layout and binds it.
     */
    public static TwoButtonBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoButtonBinding5>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_withdraw_payment, root, attachToRoot, null);
    }
}
