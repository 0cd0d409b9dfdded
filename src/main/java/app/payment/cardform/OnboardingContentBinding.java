package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di3.OnboardingPage;
import app.di3.OnboardingViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_onboarding_content: one onboarding page: its animation and the two fading views
 */
public class OnboardingContentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fade_out_view, 1);
        sViewsWithIds.put(R.id.fade_in_view, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
    }

    @NonNull
    public final View fadeOutView;

    @NonNull
    public final View fadeInView;

    @NonNull
    public final LottieAnimationView animationView;

    @Nullable
    protected OnboardingPage mOnboarding;

    @Nullable
    protected OnboardingViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public OnboardingContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnboardingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fadeOutView = (View) bindings[1];
        this.fadeInView = (View) bindings[2];
        this.animationView = (LottieAnimationView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is not in the app's layout catalogue, so the binding is built here.
        View view = inflater.inflate(R.layout.lib_payment_fragment_onboarding_content, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OnboardingContentBinding(view, null);
    }

    @NonNull
    public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingContentBinding bind(@NonNull View view) {
        return new OnboardingContentBinding(view, null);
    }

    public void setOnboarding(@Nullable OnboardingPage onboarding) {
        this.mOnboarding = onboarding;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public OnboardingPage getOnboarding() {
        return mOnboarding;
    }

    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
