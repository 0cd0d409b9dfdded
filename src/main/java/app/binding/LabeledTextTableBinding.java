/*
 * Abstract binding for a table of label and value rows. Each row is a Pair of two strings kept in
 * rows, and the concrete setRows binds them into the LabeledTextTableView; no observable fields
 * are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView;

import java.util.List;

import kotlin.Pair;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextTableBinding extends ViewDataBinding {
    @NonNull
    public final LabeledTextTableView tableView;
    public List<Pair<String, String>> rows;

    public LabeledTextTableBinding(Object obj, View view, LabeledTextTableView tableView) {
        super(obj, view, 0);
        this.tableView = tableView;
    }

    public abstract void setRows(List<Pair<String, String>> rows);

}
