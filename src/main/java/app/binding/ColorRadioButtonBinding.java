/*
 * Binds a radio-button row to three values: a hidden flag drives an animated indicator view, a
 * color tints the button, and a label sets its text. Each setter stores its value, sets its own
 * bit in dirtyFlags (1 hidden, 2 tint, 4 label, 16 full refresh) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The three interface-named setters forward to these setters, so either name
 * updates the same state.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ColorRadioButtonBinding extends RadioIntegerBinding {

    /**
     * The -1 start value is replaced by 16 when the constructor ends by calling invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View indicator;

    public ColorRadioButtonBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the inflated root: the root layout at slot 0, the
        // button at slot 1 and the indicator at slot 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ColorRadioButtonBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[1]);
        radioButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        indicator = (View) bindings[2];
        indicator.setTag(null);
        // Tagging the root with this binding lets the library return this binding for the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the same lock means a setter that runs during a bind sets
            // its bit again and gets a later pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        Integer tintColor = this.tintColor;
        String label = this.label;
        boolean notHidden = false;
        // Mask 17 is the hidden bit or a full refresh; for example setHidden(null) unboxes to
        // false, so notHidden ends up true and the indicator is shown.
        if ((dirtyFlags & 17) != 0L) {
            // The indicator is shown only when safeUnbox(hidden) is false.
            notHidden = ViewDataBinding.safeUnbox(hidden);
            notHidden = !notHidden;
        }
        // button tint lists exist from API 21 on
        if ((dirtyFlags & 18) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // A null tintColor clears the tint list, so the button keeps its default tint.
            radioButton.setButtonTintList(tintColor != null ? ColorStateList.valueOf(tintColor) : null);
        }
        // Mask 20 is the label bit or a full refresh, so tint and hidden changes leave the text
        // alone.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(radioButton, label);
        }
        if ((dirtyFlags & 17) != 0) {
            ViewBindingsKt.animateVisibility(indicator, notHidden, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object localFieldObject, int localFieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setCheckedState(Boolean checked) {
        // The checked state feeds the hidden flag, so checked true hides the indicator.
        setHidden(checked);
    }

    @Override
    public final void setLabelText(String label) {
        setLabel(label);
    }

    @Override
    public final void setSortValue(Integer type) {
        // The sort value is passed through unchanged as the tint color.
        setTintColor(type);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (125 == variableId) {
            setLabel((String) variable);
        }
        else if (197 == variableId) {
            setTintColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHidden(Boolean hidden) {
        // The value is stored before the bit is set, so the next pass reads it;
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings.
        this.hidden = hidden;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }
}
