/*
 * Abstract binding for fragment_topic_detail_layout that holds thirteen view references and three
 * bindable values: a topic title, a topic description and a collected flag. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The getters here
 * just read back the stored fields. Static factories wrap an existing view or inflate the layout,
 * with the short overloads supplying DataBindingUtil's default component before calling
 * ViewDataBinding and casting the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTopicDetailBinding extends ViewDataBinding {

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView expandBtn;

    @NonNull
    public final TextView collectNumText;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View maskView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView itemRecycler;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TopNavigationWidgets topNavigation;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public String mTopicTitle;

    @Bindable
    public String mTopicDescription;

    /**
     * Boxed Boolean, so null is a third state distinct from false, and unboxing it without a check
     * throws NullPointerException.
     */
    @Bindable
    public Boolean mCollected;

    /**
     * Each view is stored once here, and the fields stay final for the binding's lifetime.
     */
    public FragmentTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView expandBtn, TextView collectNumText, SimpleDraweeView coverImage, TextView labelText, View maskView, View dividerLine, MagicIndicator magicIndicator, RecyclerView itemRecycler, RecyclerView recycler, TopNavigationWidgets topNavigation, TextView collectText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.expandBtn = expandBtn;
        this.collectNumText = collectNumText;
        this.coverImage = coverImage;
        this.labelText = labelText;
        this.maskView = maskView;
        this.dividerLine = dividerLine;
        this.magicIndicator = magicIndicator;
        this.itemRecycler = itemRecycler;
        this.recycler = recycler;
        this.topNavigation = topNavigation;
        this.collectText = collectText;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass defines how a title is stored and applied. getTopicTitle only returns
     * mTopicTitle, so it reflects a set call only if the subclass writes that field.
     */
    public abstract void setTopicTitle(@Nullable String topicTitle);

    public abstract void setTopicDescription(@Nullable String topicDescription);

    public abstract void setCollected(@Nullable Boolean collected);

    @Nullable
    public String getTopicTitle() {
        return mTopicTitle;
    }

    @Nullable
    public String getTopicDescription() {
        return mTopicDescription;
    }

    /**
     * Returns null rather than false when no value has been stored.
     */
    @Nullable
    public Boolean getCollected() {
        return mCollected;
    }

    public static FragmentTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopicDetailBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Uses the fully qualified com.yixia.youguo layout id, and the cast assumes the binding
        // built for that layout is this type.
        return (FragmentTopicDetailBinding) ViewDataBinding.bind(bindingComponent, root, com.yixia.youguo.R.layout.fragment_topic_detail_layout);
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards with the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_topic_detail_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false attach returns the tree unattached.
        return (FragmentTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_topic_detail_layout, null, false, bindingComponent);
    }
}
