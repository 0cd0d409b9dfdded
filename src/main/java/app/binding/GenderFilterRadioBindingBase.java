/*
 * Declares the four values that one gender option of a filter binds; subclasses store each of them
 * through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.review.Gender;
import app.product.viewmodel.SizeFilterFactory;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one gender option of a filter; the subclass holds its radio button.
 */
public abstract class GenderFilterRadioBindingBase extends ViewDataBinding {

    public Gender genderOption;

    public String label;

    public SizeFilterFactory filterModel;

    public Boolean enabled;

    public GenderFilterRadioBindingBase(View root, Object bindingComponent) {
        // Reserves no local observable slots; this constructor takes root before bindingComponent,
        // the reverse of the other bases.
        super(bindingComponent, root, 0);
    }

    public abstract void setDetail(@Nullable Gender genderOption);

    public abstract void setLabel(@Nullable String label);

    public abstract void setOption(@Nullable SizeFilterFactory filterModel);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
