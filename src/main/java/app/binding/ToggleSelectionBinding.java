/*
 * Abstract binding base with no view fields and three variables: a ModelHeightFilterOption state,
 * a RenleRiaViewModel item and a checked flag, each set through its own abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.model.review.ModelHeightFilterOption;
import app.product.viewmodel.RenleRiaViewModel;

public abstract class ToggleSelectionBinding extends ViewDataBinding {
    public ModelHeightFilterOption state;
    public RenleRiaViewModel item;
    public Boolean checked;

    /**
     * The binding component comes last here and is passed first to ViewDataBinding.
     */
    public ToggleSelectionBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setChecked(Boolean bool);
    public abstract void setItem(RenleRiaViewModel renleRiaViewModel);
    public abstract void setState(ModelHeightFilterOption modelHeightFilterOption);
}
