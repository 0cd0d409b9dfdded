/*
 * Abstract binding for a progress screen of nine views, among them an included label binding, a
 * progress bar and a button. The concrete subclass implements the count, total and view-model
 * setters. The static factories create or attach the binding for the fragment_force_update layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.devices.DevicesViewModel;

/**
 * Base binding for a progress card. count, total and viewModel hold the values given to the abstract
 * setters, which the concrete subclass implements.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    protected Integer count;
    protected Integer total;
    protected DevicesViewModel viewModel;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView headline;
    @NonNull
    public final BaseViewBinding label;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView text;
    @NonNull
    public final Button textButton;
    @NonNull
    public final ImageView textImage;

    public ProgressCardBinding(Object obj, View view, ImageView imageView, TextView textView, BaseViewBinding baseViewBinding, ConstraintLayout constraintLayout, ProgressBar progressBar2, TextView textView2, TextView textView3, Button button, ImageView imageView2) {
        // Reserves five local observable slots for the concrete subclass to register against.
        super(obj, view, 5);
        this.bg = imageView;
        this.headline = textView;
        this.label = baseViewBinding;
        this.layout = constraintLayout;
        this.progressBar = progressBar2;
        this.progressText = textView2;
        this.text = textView3;
        this.textButton = button;
        this.textImage = imageView2;
    }

    public abstract void setCount(Integer num);

    public abstract void setTotal(Integer num);

    public abstract void setViewModel(DevicesViewModel devicesViewModel);

    @androidx.annotation.NonNull
    public static ProgressCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_force_update and returns its binding, using the default binding
        // component because null is passed.
        return ViewDataBinding.<ProgressCardBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_force_update, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProgressCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Convenience form that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProgressCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already-inflated view of fragment_force_update instead of inflating a new one,
        // and casts the library result to this type.
        return (ProgressCardBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_force_update);
    }

    /**
     * Returns whatever the subclass last stored; the field is null unless a value has been stored.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getTotal() {
        return total;
    }
}
