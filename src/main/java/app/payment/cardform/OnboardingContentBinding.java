/*
 * Binds one onboarding page from seven views found by id. An OnboardingPage supplies the
 * description, the button texts and colours and whether the check box is used; an
 * OnboardingViewModel receives the taps. The listeners are attached once in the constructor and
 * read mViewModel at click time, while executeBindings reads only the page, so a binding with a
 * view model but no page still forwards taps. The check box and the bottom button share state: a
 * tick enables the button, and each pass works out the enabled state again from the page and the
 * current tick.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.error2.SharedHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di3.OnboardingPage;
import app.di3.OnboardingViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_onboarding_content: one onboarding page: its animation, the two fading views,
 * its description, and the terms and start buttons with the consent check box
 */
public class OnboardingContentBinding extends ViewDataBinding {

    /**
     * Seven ids go to slots 1 to 7, the order in which the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fade_out_view, 1);
        sViewsWithIds.put(R.id.fade_in_view, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.terms_check, 5);
        sViewsWithIds.put(R.id.button_top, 6);
        sViewsWithIds.put(R.id.button_bottom, 7);
    }

    @NonNull
    public final View fadeOutView;

    @NonNull
    public final View fadeInView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView description;

    /** The terms consent; only a page that uses the check box shows it. */
    @NonNull
    public final CheckBox termsCheck;

    /** Opens the terms of use. */
    @NonNull
    public final Button buttonTop;

    /** Ends the onboarding; on a page with the consent check box, only once it is ticked. */
    @NonNull
    public final Button buttonBottom;

    @Nullable
    protected OnboardingPage mOnboarding;

    @Nullable
    protected OnboardingViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public OnboardingContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OnboardingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fadeOutView = (View) bindings[1];
        this.fadeInView = (View) bindings[2];
        this.animationView = (LottieAnimationView) bindings[3];
        this.description = (TextView) bindings[4];
        this.termsCheck = (CheckBox) bindings[5];
        this.buttonTop = (Button) bindings[6];
        this.buttonBottom = (Button) bindings[7];
        // Unticking disables the bottom button again, so between passes the button follows the
        // box.
        this.termsCheck.setOnCheckedChangeListener((button, checked) -> buttonBottom.setEnabled(checked));
        this.buttonTop.setOnClickListener(v -> {
            // The terms tap is pushed into the view model's terms subject as
            // SharedHolder.INSTANCE; with no view model the tap does nothing.
            if (mViewModel != null) mViewModel.getTermsEvents().onNext(SharedHolder.INSTANCE);
        });
        this.buttonBottom.setOnClickListener(v -> {
            // The page-end listener is fetched at click time, so the view model may change it
            // after binding.
            if (mViewModel != null) mViewModel.getPageEndListener().onPageEnd();
        });
        ((View) bindings[0]).setTag(null);
        // Stores the binding on its root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the binding's root is the page layout; the view is added to
        // a non-null parent only when attachToRoot is true.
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
            // Shares bit 1 with setViewModel, so setting either one rebinds the whole page.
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
        // The page's description, buttons and check box follow its entry; a button without text is
        // not shown.
        synchronized (this) {
            // The flags are cleared before the null check, so a pass with no page counts as done
            // and leaves every view as it was.
            mDirtyFlags = 0L;
        }
        OnboardingPage page = mOnboarding;
        if (page == null) return;
        description.setText(page.getDesc());
        // Top and bottom go through the same helper, each with its own text and colour resources
        // from the page.
        bindButton(buttonTop, page.getButtonTopText(), page.getButtonTopTextColor(), page.getButtonTopBackgroundColor());
        bindButton(buttonBottom, page.getButtonBottomText(), page.getButtonBottomTextColor(), page.getButtonBottomBackgroundColor());
        // GONE takes the check box out of the layout when the page does not use it.
        termsCheck.setVisibility(page.getUseCheckBox() ? View.VISIBLE : View.GONE);
        // The live tick is read so that a rebind keeps the user's choice. With useCheckBox true,
        // an unticked box gives false and a ticked one true; with useCheckBox false the button is
        // enabled whatever the box holds.
        buttonBottom.setEnabled(!page.getUseCheckBox() || termsCheck.isChecked());
    }

    /**
     * The three ints are resource ids, not values: setText(int) resolves the text, and
     * ContextCompat.getColor resolves the colours against the button's own context. An id that
     * does not resolve makes the lookup throw Resources.NotFoundException.
     */
    private static void bindButton(Button button, int text, int textColor, int backgroundColor) {
        android.content.Context context = button.getContext();
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, textColor));
        button.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        // Visibility follows the text as resolved, so a page whose string resource is empty hides
        // that button.
        button.setVisibility(button.getText().length() == 0 ? View.GONE : View.VISIBLE);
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
            // Sets bit 1, the bit both setters use, so the next pass rebinds the current page.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; the page is rebound only through a setter or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id; use setOnboarding and setViewModel.
        return false;
    }
}
