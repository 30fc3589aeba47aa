/*
 * Binds the history list and the "check more" text of search_history_layout, a merge layout that
 * is inflated straight into a parent. inflate adds the children to parent and binds the parent as
 * root. bind finds both children under the root and either returns the binding or throws a
 * NullPointerException with the first missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.know.library.R;

/**
 * View binding for search_history_layout, the search history list.
 */
public final class SearchHistoryLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView tvCheckMoreHistory;

    public SearchHistoryLayoutBinding(@NonNull View rootView, @NonNull RecyclerView historyList, @NonNull TextView tvCheckMoreHistory) {
        this.rootView = rootView;
        this.historyList = historyList;
        this.tvCheckMoreHistory = tvCheckMoreHistory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a <merge>: it is inflated straight into parent, which then becomes the root.
     */
    @NonNull
    public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked first because a merge layout cannot be inflated without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_history_layout, parent);
        return bind(parent);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // history_list is checked before tv_check_more_history, so when both are missing the
            // message names history_list.
            id = R.id.history_list;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.tv_check_more_history;
            TextView tvCheckMoreHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckMoreHistory == null) {
                break missingId;
            }

            return new SearchHistoryLayoutBinding(rootView, historyList, tvCheckMoreHistory);
        }
        // id still holds the value of the failed lookup, because the labelled break skips the
        // later assignments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
