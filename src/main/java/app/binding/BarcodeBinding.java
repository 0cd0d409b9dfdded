/*
 * Abstract binding base for the dialog_coupon_barcode layout: it holds the action button,
 * container, progress bar, message text and barcode view, keeps the message, barcode and
 * CouponViewModel values, and leaves applying them to setters a concrete subclass supplies. The
 * static helpers inflate the layout or bind an existing view and return it typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.coupon2.CouponViewModel;

import com.dorritor.ja.catalogue.view.widget.BarcodeView;

import androidx.databinding.ViewDataBinding;

public abstract class BarcodeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull public final Button actionButton;

  @NonNull public final LinearLayout container;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView messageText;

  @NonNull public final BarcodeView barcodeView;

  /**
   * Current values of the layout variables; subclass setters store into them, and getBarcodeInfo
   * reads mBarcodeInfo back.
   */
  public String message;

  public CouponViewModel mBarcodeInfo;

  public String mBarcode;

  static {
    DEFAULT_VALUE = 0;
  }

  public BarcodeBinding(Object _bindingComponent, View _root, LinearLayout container,
      Button actionButton, BarcodeView barcodeView, ProgressBar progressBar,
      TextView messageText) {
    // Two local field slots are reserved for observables the subclass registers.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.actionButton = actionButton;
    this.barcodeView = barcodeView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public abstract void setMessage(String item);

  public abstract void clear();

  public abstract void setBarcode(String item);

  public abstract void setBarcodeInfo(CouponViewModel item);

  public CouponViewModel getBarcodeInfo() {
    return mBarcodeInfo;
  }

    @androidx.annotation.NonNull
    public static BarcodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BarcodeBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_coupon_barcode, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static BarcodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BarcodeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // bind looks the binding up by the dialog_coupon_barcode layout id and casts it to this
        // type.
        return (BarcodeBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_coupon_barcode);
    }
}
