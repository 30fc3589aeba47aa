/*
 * Finds the four required child views of the clarity popup layout and holds them in final fields,
 * so callers reach them without repeated lookups. inflate adds the layout into the given parent
 * and then binds against that parent, so getRoot returns the parent itself. bind fails fast with a
 * NullPointerException that names the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;

public final class ClarityPopupBinding implements ViewBinding {

    /**
     * After inflate this is the parent ViewGroup, not a separately inflated child.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Button btnDownload;
    @NonNull
    public final ConstraintLayout layoutControllerMain;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView tagTitle;

    public ClarityPopupBinding(@NonNull View rootView,
            @NonNull Button btnDownload,
            @NonNull ConstraintLayout layoutControllerMain,
            @NonNull RecyclerView listView,
            @NonNull TextView tagTitle) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.layoutControllerMain = layoutControllerMain;
        this.listView = listView;
        this.tagTitle = tagTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClarityPopupBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at run time, so a null parent is rejected here before
        // inflation tries to attach the layout to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.m_video_widget_control_landscape_pop_save_clarity, parent);
        return bind(parent);
    }

    @NonNull
    public static ClarityPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.layout_controller_main;
            ConstraintLayout layoutControllerMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutControllerMain == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tag_title;
            TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tagTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new ClarityPopupBinding(rootView, btnDownload, layoutControllerMain, listView,
                    tagTitle);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
