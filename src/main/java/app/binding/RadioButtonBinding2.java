package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorritor.my.catalogue.R;

public final class RadioButtonBinding2 extends PlaceholderBinding3 {
    /**
     * Starts with all bits set; Z() in the constructor then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatRadioButton radioButton;

    public RadioButtonBinding2(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent,root,1,null,null));
    }

    private RadioButtonBinding2(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.radioButton = (AppCompatRadioButton)bindings[0];
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2, so the value 2 written by Z() triggers the checked update.
        long checked = dirtyFlags & 3L;
        boolean androidCheckedChecked = false;
        if(checked != 0L) {
            // The checked state comes from a null Boolean rather than from a field, so every pass
            // uses the same input.
            androidCheckedChecked = h1.v_2.i0((Boolean)null);
        }

        if(checked != 0L) {
            i1.e_2.a(this.radioButton,androidCheckedChecked);
        }

    }

    @Override
    public boolean X() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void Z() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public boolean d0(Object object, int fieldId, int state) {
        return false;
    }
}
