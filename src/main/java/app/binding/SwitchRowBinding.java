/*
 * Abstract binding for a settings row with text, a switch, a divider and a container, driven by a
 * PushNotificationType, a NotificationSettingsViewModel and a boxed enabled flag, each set through
 * an abstract setter. Two local observable slots are reserved for subclasses to register fields of
 * these models.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.menu.NotificationSettingsViewModel;
import app.menu.PushNotificationType;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final ConstraintLayout container;
    public PushNotificationType mDetailModel;
    /**
     * A boxed Boolean: null is a third state besides true and false, and it is the starting value.
     */
    public Boolean mEnabled;
    public NotificationSettingsViewModel mSummaryModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public SwitchRowBinding(final Object o, final View view, final View divider, final SwitchCompat toggle, final ConstraintLayout container, final TextView titleView, final TextView subtitleView) {
        // Field ids 0 and 1 are available to updateRegistration in subclasses.
        super(o, view, 2);
        this.divider = divider;
        this.toggle = toggle;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDetailModel(final PushNotificationType detailModel);

    public abstract void setEnabled(final Boolean enabled);

    public abstract void setSummaryModel(final NotificationSettingsViewModel summaryModel);
}
