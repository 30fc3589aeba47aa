/*
 * Holds the views of the casting tip dialog. inflate builds the layout and passes its root to
 * bind, which finds the cancel and OK buttons and wraps them with the root. Every field is final
 * and is set once, so a binding always refers to the views of one inflation.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

/**
 * View binding for dialog_project_screen_tips: the tip that casting to a TV is for members.
 */
public final class DialogProjectScreenTipsBinding implements ViewBinding {
    /**
     * bind casts the root to this type, so the layout's top view must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    public DialogProjectScreenTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectScreenTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the dialog view is built standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectScreenTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, so root
        // stays the dialog view even when it is added next.
        View root = inflater.inflate(R.layout.dialog_project_screen_tips, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogProjectScreenTipsBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Both buttons were found, so the binding is complete.
            return new DialogProjectScreenTipsBinding((LinearLayout) rootView, btnCancel, btnOk);
        }
        // getResourceName gives the full name, such as package:id/btn_ok, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
