/*
 * Holds eight views of a price row: name, code, label, detail and extra texts, two images and a
 * PriceView. It has no variables and no observable slots, so it only keeps references whose
 * contents callers set directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBinding3 extends ViewDataBinding
{
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelText;
    
    /**
     * Parameter order differs from field order; callers pass name, code, first image, second
     * image, label, price, detail and extra.
     */
    public PriceItemBinding3(final Object o, final View view, final TextView nameText, final TextView codeText, final ImageView firstImage, final ImageView secondImage, final TextView labelText, final PriceView priceView, final TextView detailText, final TextView extraText) {
        super(o, view, 0);
        this.nameText = nameText;
        this.codeText = codeText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelText = labelText;
        this.priceView = priceView;
        this.detailText = detailText;
        this.extraText = extraText;
    }
}
