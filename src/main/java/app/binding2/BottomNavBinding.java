/*
 * Holds typed references to the bottom navigation views: four CenterButton tabs, an ImageView
 * publish button, a ConstraintLayout, a Space and a TextView. inflate adds the widget_bottom_nav
 * layout's views into the given parent, and bind then looks up each view by id below that parent.
 * The binding is built only after every lookup succeeds, so callers get either a complete binding
 * or an exception that names the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.youguo.R;

public final class BottomNavBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CenterButton btnNavigationDiscover;

    @NonNull
    public final CenterButton btnNavigationHome;

    @NonNull
    public final CenterButton btnNavigationMessage;

    @NonNull
    public final CenterButton btnNavigationMine;

    @NonNull
    public final ImageView btnNavigationPublish;

    @NonNull
    public final ConstraintLayout flNavigationMessage;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView viewRed;

    public BottomNavBinding(@NonNull View rootView,
                            @NonNull CenterButton btnNavigationDiscover,
                            @NonNull CenterButton btnNavigationHome,
                            @NonNull CenterButton btnNavigationMessage,
                            @NonNull CenterButton btnNavigationMine,
                            @NonNull ImageView btnNavigationPublish,
                            @NonNull ConstraintLayout flNavigationMessage,
                            @NonNull Space space,
                            @NonNull TextView viewRed) {
        this.rootView = rootView;
        this.btnNavigationDiscover = btnNavigationDiscover;
        this.btnNavigationHome = btnNavigationHome;
        this.btnNavigationMessage = btnNavigationMessage;
        this.btnNavigationMine = btnNavigationMine;
        this.btnNavigationPublish = btnNavigationPublish;
        this.flNavigationMessage = flNavigationMessage;
        this.space = space;
        this.viewRed = viewRed;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" rather than inside the inflater. The
        // layout is attached directly into parent and bind searches parent, so no binding can
        // exist without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the new views to parent, so its return value is
        // parent itself and is ignored. bind(parent) then finds the children by id.
        inflater.inflate(R.layout.widget_bottom_nav, parent);
        return bind(parent);
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so breaking out of this labelled block leaves id holding
        // the first id that was not found. For example, if the home button is absent, id equals
        // R.id.btn_navigation_home and the later lookups never run.
        missingId: {
            id = R.id.btn_navigation_discover;
            // The generic result is cast to the declared type on assignment. A view that has this
            // id but a different class therefore fails with ClassCastException instead of taking
            // the missingId path.
            CenterButton btnNavigationDiscover = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationDiscover == null) {
                break missingId;
            }

            id = R.id.btn_navigation_home;
            CenterButton btnNavigationHome = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationHome == null) {
                break missingId;
            }

            id = R.id.btn_navigation_message;
            CenterButton btnNavigationMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationMessage == null) {
                break missingId;
            }

            id = R.id.btn_navigation_mine;
            CenterButton btnNavigationMine = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationMine == null) {
                break missingId;
            }

            id = R.id.btn_navigation_publish;
            ImageView btnNavigationPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationPublish == null) {
                break missingId;
            }

            id = R.id.fl_navigation_message;
            ConstraintLayout flNavigationMessage = ViewBindings.findChildViewById(rootView, id);
            if (flNavigationMessage == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.view_red;
            TextView viewRed = ViewBindings.findChildViewById(rootView, id);
            if (viewRed == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which is what the @NonNull
            // fields rely on.
            return new BottomNavBinding(rootView, btnNavigationDiscover, btnNavigationHome,
                    btnNavigationMessage, btnNavigationMine, btnNavigationPublish,
                    flNavigationMessage, space, viewRed);
        }
        // Converts the numeric id into its full resource name for the message. getResourceName
        // itself throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
