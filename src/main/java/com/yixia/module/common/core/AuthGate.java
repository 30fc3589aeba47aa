package com.yixia.module.common.core;

/**
 * Checks return the state at call time; a false result may trigger navigation or a permission
 * request.
 */
public interface AuthGate {
    boolean isTooYoung();

    /**
     * 判断是否登录并且决定未登录时是否跳到登录界面
     *
     * @param isGotoLogin 是否登陆
     * @return true：已登录、false：未登录
     */
    boolean isLogin(boolean isGotoLogin);

    /**
     * 检查权限
     *
     * @param permission  权限
     * @return true:有权限、false:无权限
     */
    boolean checkPermission(String permission, boolean withRequest);

    /**
     * 检查权限
     *
     * @param permissions 权限组
     * @return true:有权限、false:无权限
     */
    boolean checkPermission(String... permissions);
}
