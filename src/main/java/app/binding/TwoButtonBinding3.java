/*
 * Base binding for a layout with a first and a second button, plus a static factory that returns
 * the generated subclass typed as this base.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding3 extends ViewDataBinding {

    public static final int defaultValue = 0;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button firstButton;

    public TwoButtonBinding3(Object component, View view, Button firstButton, Button secondButton) {
        // Registers no observable fields; both buttons are stored as given.
        super(component, view, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Inflates the dialog_login layout, unattached, and binds it.
     */
    public static TwoButtonBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, no layout params come from a parent, and the caller must attach the
        // root itself.
        return ViewDataBinding.<TwoButtonBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_login, null, false, null);
    }
}
