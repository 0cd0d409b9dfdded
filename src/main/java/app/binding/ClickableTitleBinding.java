package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;
import app.listener.ClickHandler;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a selectable option row with a background view, a label and a clickable root layout.
 * Clicks arrive through onClick.
 */
public final class ClickableTitleBinding extends OptionBinding2 implements ClickHandler.Listener {
    public final ClickHandler clickListener;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClickableTitleBinding(@NonNull View root, DataBindingComponent component) {
        // There is no id map. Slots 0, 1 and 2 are the root layout, the label and the background.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ClickableTitleBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(root, (View) bindings[2], (TextView) bindings[1], component);
        this.dirtyFlags = -1L;
        this.background.setTag(null);
        this.label.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before Z is called, so it is already set when bit 16 is first consumed.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit layout: 2 is selected, 4 is the option item, 8 is the option data and 16 is this
            // initial pass. Masks 18 and 24 include bit 16, so the first pass applies both.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
    }

    @Override
    public final void executeBindings() {
        int label;
        boolean showBackground;
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean selected = this.mSelected;
        ClickTarget item = this.mOptionData;
        long selectedFlags = dirty & 18L;
        // Outside the selected mask this is false, but it is used only inside that mask.
        showBackground = selectedFlags != 0L && ViewDataBinding.safeUnbox(selected);
        label = 0;
        long optionFlags = dirty & 24L;
        if (optionFlags != 0L) {
            if (item != null) {
                label = item.getTitleRes();
            }
        }
        if (selectedFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.background, showBackground, null, null);
        }
        if (optionFlags != 0L) {
            this.label.setText(label);
        }
        if ((dirty & 16L) != 0L) {
            // In this class bit 16 is set only by Z, so the listener is attached once per Z.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(View listener, int position) {
        // Only item decides whether the click is forwarded. itemData may still be null.
        MembershipViewModel item = this.mOptionItem;
        ClickTarget itemData = this.mOptionData;
        boolean isNull = false;
        if (item != null) {
            isNull = true;
        }
        if (isNull) {
            item.onMemberMenuClicked(itemData);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public final void setOptionData(ClickTarget optionData) {
        this.mOptionData = optionData;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void setOptionItem(MembershipViewModel optionItem) {
        this.mOptionItem = optionItem;
        synchronized (this) {
            // Bit 4 is in none of C's masks, so only onClick reads optionItem, at click time.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (167 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (120 == variableId) {
            setOptionData((ClickTarget) variable);
        }
        else if (207 == variableId) {
            setOptionItem((MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
