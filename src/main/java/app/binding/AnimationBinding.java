/*
 * Holds the Lottie animation view of a data-bound layout; the zero passed to the base constructor
 * means no observable fields are watched.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  public AnimationBinding(Object bindingComponent, View view, LottieAnimationView animationView) {
    super(bindingComponent, view, 0);
    this.animationView = animationView;
  }
}
