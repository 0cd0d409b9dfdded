package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.BindingAdapters;
import app.listener.ClickHandler;
import com.appsflyer.R;
import com.dorritor.ja.catalogue.view.widget.PriceView;

/**
 * Binds a price row. Every step in C() is keyed on a mask that includes 256, the value Z() sets.
 */
public final class PriceItemBinding extends PriceRowBinding implements ClickHandler.Listener {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleLabel;
    public final ClickHandler clickListener;
    public final ClickHandler secondaryClickListener;

    static {
        viewsWithIds.put(R.id.container, 10);
    }

    public PriceItemBinding(@NonNull View view, h1.f_2 bindingComponent) {
        // Eleven slots, 0 to 10; slot 10 is the only one looked up by id.
        Object[] bindings = h1.v_2.b0(bindingComponent, view, 11, null, viewsWithIds);
        TextView titleView = (TextView) bindings[8];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[10];
        super(bindingComponent, view, titleView, (TextView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (PriceView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleLabel = (TextView) bindings[3];
        this.titleLabel.setTag((Object) null);
        this.label.setTag((Object) null);
        this.price.setTag((Object) null);
        this.oldPrice.setTag((Object) null);
        this.badge.setTag((Object) null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // The first listener goes on the container and the second on the title. The title gets its
        // listener through the i1.j_2.b call.
        this.clickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        Z();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        f0();
    }

    @Override
    public final void onClick(View view, int i) {
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void C() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 257 is 256|1. The masks below pair 256 with 4, 8, 16, 64 and 128, so every step runs on
        // the first pass after Z().
        long j2 = j & 257;
        int color;
        int color1;
        int color2;
        int color3;
        int color4;
        boolean z;
        boolean z1;
        boolean z2;
        if (j2 != 0) {
            int h0 = h1.v_2.h0(null);
            int h01 = h1.v_2.h0(null);
            int h02 = h1.v_2.h0(null);
            int h03 = h1.v_2.h0(null);
            int h04 = h1.v_2.h0(null);
            if (j2 != 0) {
                j |= 512;
            }
            color = j0.a_2.getColor(e.getContext(), h0);
            color1 = j0.a_2.getColor(e.getContext(), h01);
            color2 = j0.a_2.getColor(e.getContext(), h02);
            color3 = j0.a_2.getColor(e.getContext(), h03);
            color4 = j0.a_2.getColor(e.getContext(), h04);
            // The subtitle, title label and label are all made visible on that pass.
            z = true;
            z1 = true;
            z2 = true;
        } else {
            color = 0;
            z = false;
            color1 = 0;
            color2 = 0;
            color3 = 0;
            color4 = 0;
            z1 = false;
            z2 = false;
        }
        long j3 = j & 260;
        long j4 = j & 264;
        boolean enabled;
        if (j4 != 0) {
            enabled = h1.v_2.i0(!h1.v_2.i0(null));
        } else {
            enabled = false;
        }
        long j5 = j & 272;
        boolean z3 = j5 != 0;
        long j6 = j & 320;
        long j7 = j & 384;
        boolean z4 = j7 != 0;
        long j8 = 257 & j;
        // One flag drives the title's enabled state, its click hookup and its visibility together.
        if (j4 != 0) {
            this.title.setEnabled(enabled);
            i1.j_2.b(this.title, this.secondaryClickListener, enabled);
            BindingAdapters.setVisible(this.title, enabled, null, null);
        }
        if (j8 != 0) {
            i1.i_2.c(this.title, null);
            i1.i_2.c(this.subtitle, null);
            this.subtitle.setTextColor(color2);
            BindingAdapters.setVisible(this.subtitle, z1, null, null);
            i1.i_2.c(this.titleLabel, null);
            this.titleLabel.setTextColor(color4);
            BindingAdapters.setVisible(this.titleLabel, z, null, null);
            i1.i_2.c(this.label, null);
            this.label.setTextColor(color3);
            BindingAdapters.setVisible(this.label, z2, null, null);
            PriceView.setPriceColor(this.price, color);
            // The secondary price shares color3 with the label.
            PriceView.setSecondaryPriceColor(this.price, color3, null, null);
            i1.i_2.c(this.oldPrice, null);
            this.oldPrice.setTextColor(color1);
            // The old price is hidden here even though its text and color are set.
            BindingAdapters.setVisible(this.oldPrice, false, null, null);
            i1.i_2.c(this.badge, null);
            // The badge shares color1 with the old price.
            this.badge.setTextColor(color1);
        }
        if (j3 != 0 && h1.v_2.v >= 4) {
            this.leftIcon.setContentDescription(null);
        }
        // z3 equals j5 != 0, so whenever this step runs the left icon is made visible. The same
        // holds for z4 and the right icon.
        if (j5 != 0) {
            BindingAdapters.loadImage(this.leftIcon, null, false, null, false, false, null);
            BindingAdapters.setVisible(this.leftIcon, z3, null, null);
        }
        if (j6 != 0 && h1.v_2.v >= 4) {
            this.rightIcon.setContentDescription(null);
        }
        if (j7 != 0) {
            BindingAdapters.loadImage(this.rightIcon, null, false, null, false, false, null);
            BindingAdapters.setVisible(this.rightIcon, z4, null, null);
        }
        // Only a full rebind reaches this step, so the container listener is attached once per
        // Z().
        if ((j & 256) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
}
