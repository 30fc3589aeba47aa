/*
 * Abstract data binding for fragment_search_default, holding the history list above the suggestion
 * list. Each static inflate and bind method builds or attaches the layout through ViewDataBinding,
 * which creates the binding registered for that layout id, and returns it as this type. Calls
 * without a component fall back to DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

/**
 * Base for bindings of fragment_search_default: search history over search suggestions.
 */
public abstract class HistorySuggestBindingBase extends ViewDataBinding {
    /**
     * Set from the constructor and final, so it holds the history list of one inflation.
     */
    @NonNull
    public final RecyclerView historyListView;

    @NonNull
    public final RecyclerView suggestListView;

    /**
     * _localFieldCount is the number of observed fields; it goes on unchanged to ViewDataBinding.
     */
    public HistorySuggestBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyListView, RecyclerView suggestListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyListView = historyListView;
        this.suggestListView = suggestListView;
    }

    @NonNull
    public static HistorySuggestBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, building the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistorySuggestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument form, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistorySuggestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. Its generic
        // return type is what lets the result be returned here without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_default, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HistorySuggestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null root and false attach build the layout standalone.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_default, null, false, component);
    }

    public static HistorySuggestBindingBase bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistorySuggestBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being a subclass of this type.
        return (HistorySuggestBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_search_default);
    }
}
