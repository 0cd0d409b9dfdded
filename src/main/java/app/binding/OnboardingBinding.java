package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Forwards header and footer to the included form layout. Dirty bits: 1 form changed, 2 header
 * set, 4 footer set, 8 set by Z().
 */
public final class OnboardingBinding extends ScrollFormBinding {
    public static final h1.v_2.f_2 includedLayouts = new h1.v_2.f_2(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header}, new String[]{"layout_new_onboarding_header"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imagePushNotification, 3);
        viewsWithIds.put(R.id.textTitle, 4);
    }

    public OnboardingBinding(@NonNull View view, h1.f_2 bindingComponent) {
        Object[] bindings = h1.v_2.b0(bindingComponent, view, 5, includedLayouts, viewsWithIds);
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[4];
        super(bindingComponent, view, (PriceDetailBinding2) bindings[2], (ScrollView) bindings[0]);
        h1.v_2 formBinding = this.form;
        if (formBinding != null) {
            formBinding.s = this;
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.form.X();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.form.Z();
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeForm((PriceDetailBinding2) obj, i2);
    }

    /**
     * Marks bit 1, which no step in C() tests, so such a pass only reaches form.D().
     */
    private boolean onChangeForm(PriceDetailBinding2 formLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setHeader(OnboardingStep onboardingStep) {
        this.header = onboardingStep;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        o(140);
        f0();
    }

    @Override
    public final void setFooter(OnboardingViewModel onboardingViewModel) {
        this.footer = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        o(207);
        f0();
    }

    @Override
    public final void C() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingStep onboardingStep = this.header;
        OnboardingViewModel onboardingViewModel = this.footer;
        long j2 = j & 12;
        // 10 is 8|2 and 12 is 8|4. Each setter forwards only its own value, and a full rebind
        // forwards both.
        if ((10 & j) != 0) {
            this.form.setHeader(onboardingStep);
        }
        if (j2 != 0) {
            this.form.setFooter(onboardingViewModel);
        }
        // The form is asked on every pass, even when neither value changed.
        this.form.D();
    }
}
