/*
 * Abstract binding for a layout with a button and a text label, holding a LoginViewModel that
 * subclasses apply in setButtonModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.login4.LoginViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final Button button;
    public LoginViewModel mButtonModel;
    @NonNull
    public final TextView labelView;

    public ButtonTextBinding(final View view, final Button button, final TextView labelView, final Object o) {
        // Reserves no local observable slots for updateRegistration.
        super(o, view, 0);
        this.button = button;
        this.labelView = labelView;
    }

    public abstract void setButtonModel(final LoginViewModel buttonModel);

    /** The dialogs set the button model under the name viewModel. */
    public LoginViewModel getViewModel() {
        return mButtonModel;
    }

    /**
     * Delegates to the subclass's setButtonModel. getViewModel() returns mButtonModel, so it
     * reflects this call only if that setter stores the model there.
     */
    public void setViewModel(LoginViewModel viewModel) {
        setButtonModel(viewModel);
    }
}
