/*
 * Abstract data binding for the search history fragment, exposing a recommended-search widget and
 * a search-history widget. Every inflate method calls ViewDataBinding.inflateInternal with the
 * fragment_search_history layout, and every bind method calls ViewDataBinding.bind with it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.know.widgets.RecommendSearchWidget;
import com.yixia.know.widgets.SearchHistoryWidget;
import com.yixia.youguo.R;

public abstract class SearchHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecommendSearchWidget recommendSearch;
    @NonNull
    public final SearchHistoryWidget searchHistory;

    /**
     * recommendSearchWidget fills recommendSearch and searchHistoryWidget fills searchHistory;
     * both fields are final and set only here.
     */
    public SearchHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecommendSearchWidget recommendSearchWidget, SearchHistoryWidget searchHistoryWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendSearch = recommendSearchWidget;
        this.searchHistory = searchHistoryWidget;
    }

    @NonNull
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, so both paths produce
        // the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the returned view is unattached and has
        // no parent layout params.
        return (SearchHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
    }

    public static SearchHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it is the root of a fragment_search_history
        // layout.
        return (SearchHistoryFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_history);
    }
}
