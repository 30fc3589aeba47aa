package com.yixia.youguo.page.login;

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
 * Serves the login, account and settings layouts to DataBindingUtil with the binding classes the
 * app's mapper (com.yixia.youguo.DataBinderMapperImpl) names for them. That mapper stays out of the
 * build until every binding class it names compiles; once it is in, it answers first and this one
 * is no longer needed.
 */
public final class AreaBindings extends DataBinderMapper {

    private static final String[][] LAYOUTS = {
            {"activity_login_common", "app.binding2.SimpleFrameBinding"},
            {"fragment_login_phone", "app.binding2.LoginPhoneBinding"},
            {"dialog_protect_tips", "app.binding2.PolicyDialogBinding"},
            {"activity_setting", "app.binding2.SettingsBinding"},
            {"activity_about", "app.binding2.AboutPageBinding"},
            {"activity_account_security", "app.binding2.AccountSettingBinding"},
            {"activity_bind_phone", "app.binding2.BindPhoneBinding3"},
            {"activity_old_verify_phone", "app.binding2.BindPhoneBinding"},
            {"dialog_relieve_binding", "app.binding2.DialogMessageBinding2"},
            {"activity_edit_user", "app.binding2.ProfileEditBinding"},
            {"dialog_edit_user_profile", "app.binding2.EditProfileBinding"},
            {"activity_user_edit_nick_name", "binding.ActivityUserEditNickNameBindingImpl"},
            {"activity_feedback", "app.binding2.ActivityFeedbackBinding2"},
            {"activity_privacy_setting", "binding.ActivityPrivacySettingBindingImpl"},
            {"activity_customer", "app.binding2.SaveCoverBinding"},
            {"activity_real_person_certification", "app.binding2.EditProfileBinding2"},
            {"activity_domain_verify", "databinding.ActivityDomainVerifyBindingImpl"},
            {"activity_domain_list", "app.binding2.TopBarRecyclerBinding"},
    };

    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<Integer, String> classes = new HashMap<>();

    private AreaBindings() throws ReflectiveOperationException {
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
            ((MergedDataBinderMapper) field.get(null)).addMapper(new AreaBindings());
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
