/*
 * Abstract data-binding holder for the onboarding page layout: a Lottie animation view plus title
 * and subtitle text views, with an OnboardingPage variable that a subclass receives through
 * setViewModel. The static inflate and bind methods create or attach the concrete binding for that
 * layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedMessageBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    public onboarding.OnboardingPage mViewModel;

    static {
        layoutId = 0;
    }

    /**
     * Keeps the three views passed in; the zero given to ViewDataBinding means no local observable
     * slots are reserved for this binding.
     */
    public AnimatedMessageBinding(Object _bindingComponent, View _root
        , com.airbnb.lottie.LottieAnimationView animation
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, 0);
        this.animation = animation;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    //setters
    public abstract void setViewModel(onboarding.OnboardingPage viewModel);

    @androidx.annotation.NonNull
    public static AnimatedMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<AnimatedMessageBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_onboarding, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static AnimatedMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnimatedMessageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Expects a view created from the onboarding layout, since the result is cast to this
        // type.
        return (AnimatedMessageBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_onboarding);
    }
}
