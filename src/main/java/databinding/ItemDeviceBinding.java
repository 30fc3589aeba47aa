/*
 * Binds one row of the casting device list: a LinearLayout root with a device_name TextView.
 * inflate always inflates without attaching, adds the view itself only when asked, and then hands
 * the root to bind. bind looks up the name view and throws a NullPointerException naming the id if
 * it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

/**
 * View binding for item_device, one casting device in the device list.
 */
public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView deviceName;

    public ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName) {
        this.rootView = rootView;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so layout parameters resolve against it, but attachToRoot is false so
        // the view is not added yet. attachToParent true therefore needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            // The cast requires rootView to be the LinearLayout root of item_device. Any other
            // view type throws ClassCastException.
            return new ItemDeviceBinding((LinearLayout) rootView, deviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
