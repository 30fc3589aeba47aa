/*
 * Holds typed references to the activity_new_version layout: two buttons, an image, two plain
 * divider views and two text views. The class is abstract, so inflate and bind return a concrete
 * subclass. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_new_version. The bind overloads go through ViewDataBinding.bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class ActivityNewVersionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView imageVersion;

    /**
     * Typed as plain View because nothing beyond View methods is needed, such as visibility or
     * background changes.
     */
    @NonNull
    public final View lineHorizontal;

    @NonNull
    public final View lineVertical;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Invoked only by a subclass constructor. The seven views are stored once in final fields; the
     * first three arguments go unchanged to ViewDataBinding.
     */
    public ActivityNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, ImageView imageVersion, View lineHorizontal,
            View lineVertical, TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imageVersion = imageVersion;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical = lineVertical;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload that also takes a component. With attachToRoot
        // false, root only supplies layout parameters and is not modified.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewVersionBinding>inflateInternal(inflater, R.layout.activity_new_version, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<ActivityNewVersionBinding>inflateInternal(inflater, R.layout.activity_new_version, null, false, component);
    }

    public static ActivityNewVersionBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_new_version, for example one set by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // If the returned binding is not an ActivityNewVersionBinding, the cast fails with
        // ClassCastException.
        return (ActivityNewVersionBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_version);
    }
}
