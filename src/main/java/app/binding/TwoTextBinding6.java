/*
 * Abstract binding for the dialog_pay_setting_bottom_sheet layout, with a label TextView, a value
 * TextView and no variables. The inflate overloads and bind get the concrete binding by that
 * layout id, using the default component.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding6 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    public TwoTextBinding6(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        // The first TextView is the label and the second is the value.
        this.labelView = textView;
        this.valueView = textView2;
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoTextBinding6>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_pay_setting_bottom_sheet, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding6 bind(@androidx.annotation.NonNull android.view.View view) {
        return (TwoTextBinding6) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_pay_setting_bottom_sheet);
    }
}
