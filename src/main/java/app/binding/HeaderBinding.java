package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;

public abstract class HeaderBinding extends h1.v_2 {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    public h1.n_2 model;
    public String subtitle;

    public HeaderBinding(Object component, View root, View divider, TextView label) {
        // Passes 1 as the first super argument, where the other bases here pass 0.
        super(1, root, component);
        this.divider = divider;
        this.label = label;
    }

    public abstract void setModel(h1.n_2 model);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPrice(ProductDetailViewModel2 price);
}
