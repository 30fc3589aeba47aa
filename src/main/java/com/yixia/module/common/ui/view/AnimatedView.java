package com.yixia.module.common.ui.view;

/**
 * A view that plays a busy animation while its action's request runs.
 */
public interface AnimatedView {

    void animStart();

    void animStop();
}
