/*
 * Binds four nullable inputs (visible, count, selected and enabled) to an indicator view's
 * background and to a label's text, colour and gravity. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings drains the bits, unboxes only the inputs
 * whose bits are set (null as false or 0), and updates only the properties that depend on them.
 * Gravity depends on two inputs: visible wins, and selected is read only when visible is false.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatusLabelBinding extends FlagBinding2  {
    /**
     * Input bits are 0x1 visible, 0x2 count, 0x4 selected, 0x8 enabled and 0x10 full invalidation.
     * Bits 0x20 to 0x1000 are added locally in executeBindings to record which branch each
     * condition took.
     */
    public long mDirtyFlags;

    public StatusLabelBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Three slots and no extra id map: root at 0, indicator at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StatusLabelBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings) {
        super(root,(View) bindings[1], (TextView) bindings[2],bindingComponent
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicator.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean visible = this.visible;
        final Integer count = this.count;
        final Boolean selected = this.selected;
        final Boolean enabled = this.enabled;
        // 0x15 means visible, selected or full invalidation, the inputs that feed gravity.
        final long gravityDirty = dirtyFlags & 0x15L;
        boolean safeUnboxBoolean2 = false;
        long flags = dirtyFlags;
        if (gravityDirty != 0L) {
            final boolean safeUnboxBoolean = ViewDataBinding.safeUnbox(visible);
            if (gravityDirty != 0L) {
                if (safeUnboxBoolean) {
                    // 0x100 records visible as true and 0x80 as false; only 0x80 lets the selected
                    // branch below run.
                    flags = (dirtyFlags | 0x100L);
                }
                else {
                    flags = (dirtyFlags | 0x80L);
                }
            }
            safeUnboxBoolean2 = safeUnboxBoolean;
        }
        int safeUnboxInt = 0;
        if ((dirtyFlags & 0x12L) != 0x0L) {
            // 0x12 means count or full invalidation; a null count becomes 0.
            safeUnboxInt = ViewDataBinding.safeUnbox(count);
        }
        // 0x18 means enabled or full invalidation, the inputs that feed both colours.
        final long enabledDirty = dirtyFlags & 0x18L;
        long updatedFlags = flags;
        int backgroundColorValue = 0;
        int textColor = 0;
        long colorFlag = 0;
        enabledBlock: {
            if (enabledDirty == 0x0L) {
                break enabledBlock;
            }
            final boolean safeUnboxBoolean3 = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0x0L) {
                if (safeUnboxBoolean3) {
                    flags = (flags | 0x40L);
                    colorFlag = 1024L;
                }
                else {
                    flags = (flags | 0x20L);
                    colorFlag = 512L;
                }
                // Adds 0x40 and 0x400 for enabled, or 0x20 and 0x200 for disabled, on top of the
                // visible bits already in flags.
                updatedFlags = (flags | colorFlag);
            }
            // Enabled picks status_bar for the indicator and primary_black for the label; disabled
            // or null picks status_bar_disabled and tertiary_gray_350.
            final int backgroundColor = ViewDataBinding.getColorFromResource(this.indicator, (safeUnboxBoolean3 ? R.color.status_bar : R.color.status_bar_disabled));
            int colorFromResource;
            if (safeUnboxBoolean3) {
                colorFromResource = ViewDataBinding.getColorFromResource(this.label, R.color.primary_black);
            }
            else {
                colorFromResource = ViewDataBinding.getColorFromResource(this.label, R.color.tertiary_gray_350);
            }
            backgroundColorValue = backgroundColor;
            textColor = colorFromResource;
        }
        int selectedGravity = 0;
        // Non-zero only when visible was evaluated on this pass and was false; if visible is true,
        // selected is never unboxed.
        final long selectedDirty = updatedFlags & 0x80L;
        if (selectedDirty != 0x0L) {
            final boolean safeUnboxBoolean4 = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0x0L) {
                long selectedFlag;
                if (safeUnboxBoolean4) {
                    selectedFlag = 4096L;
                }
                else {
                    selectedFlag = 2048L;
                }
                updatedFlags |= selectedFlag;
            }
            if (safeUnboxBoolean4) {
                // Gravity.END (8388613) when selected, otherwise Gravity.CENTER (17), with null
                // counting as not selected.
                selectedGravity = 8388613;
            }
            else {
                selectedGravity = 17;
            }
        }
        int gravity = 0;
        if ((0x15L & updatedFlags) != 0x0L) {
            int resolvedGravity;
            if (safeUnboxBoolean2) {
                // Gravity.START (8388611) when visible. Example: visible false and selected true
                // gives END; visible false and selected null gives CENTER; visible true gives
                // START whatever selected holds.
                resolvedGravity = 8388611;
            }
            else {
                resolvedGravity = selectedGravity;
            }
            gravity = resolvedGravity;
        }
        if ((updatedFlags & 0x18L) != 0x0L) {
            // A new ColorDrawable is created on each pass where enabled or a full invalidation is
            // pending.
            this.indicator.setBackground(new ColorDrawable(backgroundColorValue));
            this.label.setTextColor(textColor);
        }
        if ((updatedFlags & 0x12L) != 0x0L) {
            // The unboxed count goes to the setText(int) overload.
            this.label.setText(safeUnboxInt);
        }
        // After invalidateAll with all inputs null: visible and selected unbox to false, so
        // gravity is CENTER, the colours are the disabled pair and count is 0.
        if ((updatedFlags & 0x15L) != 0x0L) {
            this.label.setGravity(gravity);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so all four properties
            // are recomputed.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // The inputs are plain values, not observables, so no field change is ever accepted.
        return false;
    }
    
    @Override
    public final void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Each setter notifies with the id that setVariable maps back to it: 69 enabled, 74
        // visible, 85 selected and 105 count.
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }
    
    @Override
    public final void setVisible(@Nullable final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
    
    @Override
    public final void setSelected(@Nullable final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(85);
        this.requestRebind();
    }
    
    @Override
    public final void setCount(@Nullable final Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (74 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (85 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (105 == variableId) {
            setCount((Integer) variable);
        }
        else {
            // Ids other than those four are rejected.
            variableSet = false;
        }
        return variableSet;
    }
}
