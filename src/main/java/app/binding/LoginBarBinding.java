/*
 * Abstract binding for the fragment_login layout that holds the app bar, toolbar, texts, input
 * fields and buttons. Applying a LoginViewModel is left to subclasses through setLoginState(). The
 * static inflate() and bind() methods go through ViewDataBinding with that layout id, so the
 * returned object is the binding the library maps to that layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.login4.LoginViewModel;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Not assigned in this class; setViewModel() only forwards to setLoginState().
     */
    public LoginViewModel viewModel;

    public LoginBarBinding(Object obj, View view,
        AppBarLayout appBar, TextView title, TextView subtitle,
        EditText email, EditText password, Button btnPrimary,
        TextView hint, Button btnSecondary, TextView link,
        ImageButton btnClear, Toolbar toolbar) {
        // Five observable slots are reserved for subclasses to register fields in.
        super(obj, view, 5);
        this.appBar = appBar;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.emailField = email;
        this.passwordField = password;
        this.primaryButton = btnPrimary;
        this.hintView = hint;
        this.secondaryButton = btnSecondary;
        this.linkView = link;
        this.clearButton = btnClear;
        this.toolbar = toolbar;
    }

    public abstract void setLoginState(LoginViewModel model);

    public static final int defaultFlag = 0;

    @androidx.annotation.NonNull
    public static LoginBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return ViewDataBinding.<LoginBarBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_login, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static LoginBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false inflates a detached view, so the caller must add it
        // to a parent itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LoginBarBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Takes a view already inflated from fragment_login and returns its binding, with no
        // binding component.
        return (LoginBarBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_login);
    }

    /** The layout's view model is its login state variable. */
    public void setViewModel(LoginViewModel viewModel) {
        setLoginState(viewModel);
    }
}
