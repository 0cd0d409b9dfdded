/*
 * Abstract binding for the dialog_offline_error_bottom_sheet layout, holding a Button and a
 * TextView. The static inflate overloads create a new layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The refresh
 * step is left to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;


    @NonNull
    public final TextView textView;


    public static final int DEFAULT_INDEX = 0;


    /**
     * The root view comes first and the component last here, and they are reordered for the
     * ViewDataBinding constructor.
     */
    public ButtonTextBinding2(View view, Button button, TextView textField, Object o)  {
        super(o, view, 0);
        this.button = button;

        this.textView = textField;
    }

    public abstract void refresh();

    @androidx.annotation.NonNull
    public static ButtonTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonTextBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_offline_error_bottom_sheet, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null root and false, so the caller must add the returned root view to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the given
        // view.
        return (ButtonTextBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_offline_error_bottom_sheet);
    }
}
