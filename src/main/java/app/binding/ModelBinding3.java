/*
 * Abstract binding carrying four variables (option, detail, label and enabled) as public fields
 * with abstract setters. It holds no view references, and its constructor reorders its arguments
 * for ViewDataBinding.
 */
package app.binding;

import android.view.View;

import app.model.review.Gender;
import app.product.viewmodel.RenleRiaViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding3 extends ViewDataBinding {

    public RenleRiaViewModel option;
    public Gender detail;
    public String label;
    public Boolean enabled;

    public ModelBinding3(View view, Object obj) {
        super(obj, view, 0);

    }

    public abstract void setOption(RenleRiaViewModel styleViewModel);

    public abstract void setDetail(Gender gender);

    public abstract void setLabel(String str);

    public abstract void setEnabled(Boolean bool);
}
