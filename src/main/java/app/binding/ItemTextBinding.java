package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.MembershipViewModel;
import h1.v_2;

public abstract class ItemTextBinding extends v_2 {
    @NonNull
    public final TextView textView;

    @Nullable
    public MembershipViewModel itemModel;

    /**
     * Arguments here come as view, text view, component, unlike the other bases, which take the
     * component first.
     */
    public ItemTextBinding(View view, TextView textView, Object component) {
        super(2, view, component);
        this.textView = textView;
    }

    public abstract void setItemModel(@Nullable MembershipViewModel membershipViewModel);
}
