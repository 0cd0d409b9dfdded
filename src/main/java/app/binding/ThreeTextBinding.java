/*
 * Abstract binding with three text views and a LoginViewModel item. The setViewModel and
 * getViewModel methods are aliases for setItem and the item field, so callers can use either name.
 * Setting the item is left to the concrete setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.login4.LoginViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public static final int DEFAULT_INDEX = 0;
    public LoginViewModel item;


    public ThreeTextBinding(Object o, View view, TextView firstText, TextView secondText, TextView thirdText)  {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


    public abstract void setItem(LoginViewModel item);

    /** The dialogs set the item under the name viewModel. */
    public LoginViewModel getViewModel() {
        return item;
    }

    public void setViewModel(LoginViewModel viewModel) {
        // Delegates to the abstract setItem, so the concrete binding decides how the item reaches
        // the views.
        setItem(viewModel);
    }
}
