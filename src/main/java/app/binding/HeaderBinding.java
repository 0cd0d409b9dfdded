package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    public ObservableBoolean model;
    public String subtitle;

    public HeaderBinding(Object component, View root, View divider, TextView label) {
        // Passes 1 as the first super argument, where the other bases here pass 0.
        super(component, root, 1);
        this.divider = divider;
        this.label = label;
    }

    public abstract void setModel(ObservableBoolean model);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPrice(ProductDetailViewModel2 price);
}
