/*
 * Declares the views of the onboarding gender screen and two model fields that a concrete subclass
 * sets through the abstract setters. inflate hands the layout to the data binding library, which
 * returns that subclass typed as this base. The getters give the screen its step and its list
 * under other names. The header is itself a binding for the included layout, so its views are
 * reached through it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the onboarding gender screen: included header, root layout and gender list.
 */
public abstract class FragmentNewOnboardingGenderBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNewOnboardingHeaderBinding header;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerViewGender;

    /**
     * Written by the subclass's setListModel and read back by getListModel.
     */
    public OnboardingStep listViewModel;

    /**
     * Written by setListItemModel; no getter here exposes it.
     */
    public OnboardingViewModel listItemModel;

    public FragmentNewOnboardingGenderBinding(Object bindingComponent, View root, LayoutNewOnboardingHeaderBinding header, ConstraintLayout rootLayout, RecyclerView recyclerViewGender) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.rootLayout = rootLayout;
        this.recyclerViewGender = recyclerViewGender;
    }

    public abstract void setListModel(@Nullable OnboardingStep listViewModel);

    public abstract void setListItemModel(@Nullable OnboardingViewModel listItemModel);

    /** Inflates fragment_new_onboarding_gender through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static FragmentNewOnboardingGenderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentNewOnboardingGenderBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_gender, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static FragmentNewOnboardingGenderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    /** The gender page reads its step under this name. */
    public OnboardingStep getListModel() {
        // Returns the field exactly as the subclass stored it.
        return listViewModel;
    }

    /** The gender page takes its list under this name. */
    public RecyclerView getRecyclerView() {
        return recyclerViewGender;
    }
}
