/*
 * Abstract binding for a section with a title and a recycler, whose subclass receives an adapter
 * object through setAdapter; the static bind method attaches it to an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ListSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public OnboardingViewModel adapter;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, the root comes first and the binding component last; the
     * base call puts them back in the base class's order.
     */
    public ListSectionBinding(View _root, TextView title, RecyclerView recycler, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
        this.title = title;
    }

    public abstract void setAdapter(OnboardingViewModel adapter);

    /** Binds a cell_new_onboarding_fashion_taste_header_item view, through the layout catalogue. */
    public static ListSectionBinding bind(View view) {
        return (ListSectionBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_header_item);
    }
}
