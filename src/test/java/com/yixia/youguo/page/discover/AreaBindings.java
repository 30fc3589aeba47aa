package com.yixia.youguo.page.discover;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's binding mapper (com.yixia.youguo.DataBinderMapperImpl) stays out of the build until
 * other areas' bindings compile. Until then the discover and search tests add its lines for their
 * layouts (layout → binding class, in app.binding2 unless named in full, as that mapper has them)
 * to DataBindingUtil's mapper.
 */
public final class AreaBindings extends DataBinderMapper {

    private static final Map<String, String> LAYOUTS = Map.ofEntries(
            Map.entry("fragment_discover", "RefreshListBinding"),
            Map.entry("item_discover_theme_layout", "ItemCollectTopicBinding"),
            Map.entry("item_discover_hot_layout", "VideoCardBinding2"),
            Map.entry("yx_adapter_discovery_grid_item_view", "NameTotalBinding"),
            Map.entry("fragment_all_topics_layout", "MenuSheetBinding"),
            Map.entry("yx_adapter_category_menu_item_view", "SelectableTextBinding"),
            Map.entry("yx_adapter_category_list_item_view", "binding.YxAdapterCategoryListItemViewBindingImpl"),
            Map.entry("fragment_topic_detail_layout", "FragmentDetailBindingImpl"),
            Map.entry("fragment_item_topic_layout", "SmartListBinding"),
            Map.entry("yx_adapter_detail_topic_card_view", "CardInfoBinding"),
            Map.entry("yx_adapter_detail_topic_item_view", "MarkTextBinding"),
            Map.entry("activity_search", "FrameContainerBinding3"),
            Map.entry("fragment_search_main", "SearchBinding2"),
            Map.entry("fragment_search_history", "SearchBinding"),
            Map.entry("widget_recommend_search_layout", "RecommendSearchBinding"),
            Map.entry("item_hot_search_layout", "HotSearchItemBinding2"),
            Map.entry("item_search_history_item", "SearchItemBinding"),
            Map.entry("item_search_suggest_layout", "ItemSearchClearBinding"),
            Map.entry("fragment_search_result_root", "IndicatorPagerBinding"),
            Map.entry("fragment_search_result", "RecyclerRefreshBinding"),
            Map.entry("item_search_result_topic", "ItemThemeCollectBinding"),
            Map.entry("item_search_result_user", "UserCardBinding"),
            Map.entry("item_search_result_video", "VideoFeedItemBinding"));

    public static void install() {
        try {
            Field f = DataBindingUtil.class.getDeclaredField("sMapper");
            f.setAccessible(true);
            ((MergedDataBinderMapper) f.get(null)).addMapper(new AreaBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        String binding = LAYOUTS.get(name);
        if (binding == null || !("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(binding.contains(".") ? binding : "app.binding2." + binding)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        String name = tag == null ? "" : tag.replaceFirst("^layout/(.*)_0$", "$1");
        if (!LAYOUTS.containsKey(name)) {
            return 0;
        }
        try {
            return com.yixia.youguo.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
