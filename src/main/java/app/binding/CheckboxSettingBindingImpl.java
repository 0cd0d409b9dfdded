package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.productlist.ProductAggregations2;

import com.dorritor.my.catalogue.R;

public final class CheckboxSettingBindingImpl extends CheckboxItemBinding {

    public final h1.h onCheckedChangedListener;
    public long dirtyFlags;

    public CheckboxSettingBindingImpl(@NonNull View view, h1.f_2 bc) {
        this(view, bc, h1.v_2.b0(bc, view, 2, null, null));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private CheckboxSettingBindingImpl(View view, h1.f_2 bc, Object[] objArr) {
        super(bc, view, (AppCompatCheckBox) objArr[1]);
        // Pushes the checkbox state into listener each time the box changes; with no listener set,
        // the change stays only in the view.
        this.onCheckedChangedListener = new h1.h() {
            @Override
            public final void a() {
                boolean checked = CheckboxSettingBindingImpl.this.checkbox.isChecked();
                h1.n_2 observableField = CheckboxSettingBindingImpl.this.listener;
                if (observableField != null) {
                    observableField.s(checked);
                }
            }
        };
        // Every bit is set so the binding reads as pending; Z() below narrows this to the rebind
        // bit 4.
        this.dirtyFlags = -1;

        ((FrameLayout) objArr[0]).setTag(null);
        checkbox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long j;
        ProductAggregations2.Flag flag;
        String str = null;
        boolean flag2 = false;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        flag = this.mode;
        h1.n_2 observableField = this.listener;

        // Mask 6 is mode or rebind. After setMode alone j is 2, so the label updates while the
        // checked state (mask 5) is left alone.
        if ((j & 6L) != 0 && flag != null) {
            str = flag.flagName;
        }
        // Without a listener flag2 stays false, so the box is shown unchecked.
        if ((j & 5L) != 0 && observableField != null) {
            flag2 = observableField.b;
        }
        if ((j & 5L) != 0) {
            i1.e_2.a(this.checkbox, flag2);
        }
        if ((j & 6L) != 0) {
            i1.i_2.c(this.checkbox, str);
        }
        // The change callback is attached only on a full rebind, not on every update.
        if ((j & 4L) != 0) {
            i1.e_2.b(this.checkbox, null, this.onCheckedChangedListener);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        h1.n_2 observableField = (h1.n_2) obj;
        // Only the field at id 0 with change id 0 marks bit 1; anything else is ignored.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setListener(h1.n_2 observableBoolean) {
        k0(0, observableBoolean);
        this.listener = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(20);
        f0();
    }

    @Override
    public final void setMode(ProductAggregations2.Flag flag) {
        this.mode = flag;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        o(103);
        f0();
    }
}
