package com.yixia.youguo.page.member;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the member and pay layouts to DataBindingUtil with the binding classes the app's mapper
 * (com.yixia.youguo.DataBinderMapperImpl) names for them. That mapper stays out of the build until
 * every binding class it names compiles; once it is in, it answers first and this one is no longer
 * needed.
 */
public final class MemberBindings extends DataBinderMapper {

    private static final String[][] LAYOUTS = {
            {"activity_member", "app.binding2.MagicIndicatorPagerBinding2"},
            {"activity_pay", "app.binding2.TopBgLayoutBinding"},
            {"dialog_vip", "app.binding2.ViewMemberRegisterBinding"},
            {"fragment_member_app", "app.binding2.TimeOutNavigationListBinding"},
            {"fragment_member_pc", "app.binding2.LayoutTimeOutBinding"},
            {"fragment_pay", "app.binding2.PayDialogBinding2"},
            {"fragment_pay_ai", "app.binding2.PayListBinding"},
            {"fragment_pay_error", "app.binding2.DialogOkBinding"},
            {"fragment_pay_suc", "app.binding2.PaySuccessBinding"},
            {"item_member_paylist", "app.binding2.NameCheckItemBinding"},
            {"item_member_price", "app.binding2.VipMemberBinding"},
            {"item_member_price_ai", "app.binding2.MemberInfoBinding"},
            {"item_member_price_config_ai", "app.binding2.ItemVipPriceBinding"},
            {"item_member_privilege_ai", "app.binding2.MineAppletBindingImpl"},
            {"item_member_privilege_ai_item", "app.binding2.ItemCoverBinding"},
            {"item_member_right", "app.binding2.RightsItemBinding"},
            {"item_member_rights", "app.binding2.RightsBinding"},
            {"item_member_video", "app.binding2.ItemInfoSeriesGeneralImplBinding"},
            {"item_member_videos", "app.binding2.SeriesVideoListBinding"},
            {"layout_member_price", "app.binding2.ItemDiamondBinding"},
    };

    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<Integer, String> classes = new HashMap<>();

    private MemberBindings() throws ReflectiveOperationException {
        for (String[] layout : LAYOUTS) {
            int id = R.layout.class.getField(layout[0]).getInt(null);
            ids.put("layout/" + layout[0] + "_0", id);
            classes.put(id, layout[1]);
        }
    }

    /** Adds this mapper to the one DataBindingUtil asks (it keeps one of each class). */
    public static void register() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new MemberBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = classes.get(layoutId);
        if (name == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(name)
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
        Integer id = tag == null ? null : ids.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
