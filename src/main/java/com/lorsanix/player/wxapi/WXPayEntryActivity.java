/*
 * Receives payment results from the WeChat SDK and rebroadcasts them on the default EventBus.
 * onCreate builds the WeChat API for the app ID and passes the launching intent to it, which calls
 * onReq or onResp on this activity. onResp turns a payment response's error code into a
 * PayResultEvent, shows a toast when the payment did not succeed, and closes the activity.
 */
package com.lorsanix.player.wxapi;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.ixrorel.basic.view.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yixia.youguo.event.PayResultEvent;

import log.Logger;

import share.AppKeys;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // On a new instance the field is still null, so the API is always created here, and
        // handleIntent runs only after registerApp.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, share.AppKeys.WECHAT_APP_ID);
            wxApi.registerApp(share.AppKeys.WECHAT_APP_ID);
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onDestroy() {
        // This undoes the register call in onCreate, and the public disposable is disposed only if
        // something has assigned it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("coyc", "onPayFinish, errCode = " + baseResp.errCode);
        // Other response types leave the activity open. For example, code 0 posts
        // PayResultEvent(0, 1). Code -2 posts (0, 0) with a cancel toast, and -1 posts (0, 0) with
        // a failure toast ending in "-1".
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0:
                    // 支付成功
                    EventBus.getDefault().post(new PayResultEvent(0, 1));
                    break;
                case -2:
                    // 取消支付
                    EventBus.getDefault().post(new PayResultEvent(0, 0));
                    ToastUtil.showText(this, "用户取消");
                    break;
                default:
                    EventBus.getDefault().post(new PayResultEvent(0, 0));
                    ToastUtil.showText(this, "支付失败" + baseResp.errCode);
                    break;
            }
            // This closes the activity after every payment response, whatever its code.
            finish();
        }
    }

    public Disposable disposable;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedEvent(PayResultEvent event) {
    }
}
