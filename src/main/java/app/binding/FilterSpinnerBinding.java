/*
 * Abstract binding for the search filter taxonomy layout. It holds a title, a subtitle, an icon,
 * three spinners and two RelativeLayouts, and tracks no observable fields. The static inflate()
 * and bind() factories create or attach a binding through ViewDataBinding with that one layout
 * resource and a null binding component. The getters hand the spinners to callers, who fill them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Spinner thirdSpinner;

  public FilterSpinnerBinding(Object _bindingComponent, View _root, TextView titleText,
      Spinner firstSpinner, ImageView icon, TextView subtitleText, RelativeLayout firstLayout,
      Spinner secondSpinner, RelativeLayout secondLayout, Spinner thirdSpinner) {
    // Zero observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.firstSpinner = firstSpinner;
    this.firstLayout = firstLayout;
    this.icon = icon;
    this.secondSpinner = secondSpinner;
    this.secondLayout = secondLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.thirdSpinner = thirdSpinner;
  }

    @androidx.annotation.NonNull
    public static FilterSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterSpinnerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_search_filter_taxonomy, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static FilterSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FilterSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view is expected to come from the view_search_filter_taxonomy layout, since that is
        // the layout id passed here.
        return (FilterSpinnerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_search_filter_taxonomy);
    }
    // The three spinners in layout order: gender, category, subcategory.

    public Spinner getSpinnerGender() {
        return firstSpinner;
    }

    public Spinner getSpinnerCategory() {
        return secondSpinner;
    }

    public Spinner getSpinnerSubcategory() {
        return thirdSpinner;
    }
}
