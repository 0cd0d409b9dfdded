/*
 * Fills an animated message view from an OnboardingPage. setViewModel stores the page, sets dirty
 * bit 1 and schedules a rebind. executeBindings then reads the title, animation and message
 * resource ids and pushes them into the two text views and the Lottie view. invalidateAll sets bit
 * 2, which forces the same pass without a new page. The dirty flags are only read or changed under
 * the object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.my.catalogue.R;

import onboarding.OnboardingPage;

public final class EmptyStateBinding2 extends AnimatedMessageBinding {

    public long dirtyFlags;

    public EmptyStateBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found by mapBindings so the layout is mapped only once.
    private EmptyStateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LottieAnimationView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clearing the binding tags once mapBindings has found the views leaves each view's tag
        // free for other use.
        this.animation.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int title;
        int animationRes;
        int message;
        long dirty;
        // The flags are copied and zeroed in one locked step, so a bit set by another thread after
        // this point survives for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingPage page = this.mViewModel;
        // Mask 3 covers bit 1 (new page) and bit 2 (full rebind); when no page is set, all three
        // resource ids stay 0 before they are applied.
        long pageDirty = dirty & 3;
        if (pageDirty == 0 || page == null) {
            title = 0;
            animationRes = 0;
            message = 0;
        } else {
            message = page.getMessage();
            animationRes = page.getAnimation();
            title = page.getTitle();
        }
        if (pageDirty != 0) {
            this.animation.setAnimation(animationRes);
            this.titleView.setText(title);
            this.subtitleView.setText(message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingPage page) {
        this.mViewModel = page;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 140 is the id setViewModel reports through notifyPropertyChanged; any other id is
        // declined with false.
        if (140 == variableId) {
            setViewModel((OnboardingPage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
