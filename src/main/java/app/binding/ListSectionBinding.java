package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingViewModel;

public abstract class ListSectionBinding extends h1.v_2 {
    /**
     * Final and fixed at 0 by the static block.
     */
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
     * The binding component is the last parameter here but the third super argument.
     */
    public ListSectionBinding(View _root, TextView title, RecyclerView recycler, Object _bindingComponent) {
        super(0,_root,_bindingComponent);
        this.recycler = recycler;
        this.title = title;
    }

    public abstract void setAdapter(OnboardingViewModel adapter);
}
