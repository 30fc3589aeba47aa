package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

/**
 * View binding for included_header, the refreshable list that fragment_fans_list and
 * fragment_message_child include; BaseListFragment finds smart_ref and list_view in it.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SmartRefreshLayout smartRef;

    @NonNull
    public final RecyclerView listView;

    public IncludedHeaderBinding(@NonNull View rootView, @NonNull SmartRefreshLayout smartRef, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.smartRef = smartRef;
        this.listView = listView;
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
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.included_header, parent);
        return bind(parent);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.smart_ref;
            SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
            if (smartRef == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new IncludedHeaderBinding(rootView, smartRef, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
