/*
 * Hosts a web page in a WebViewFragment under a title bar with back, close, right-side and more
 * buttons; ARouter opens it at /common/webview with url and title intent extras. onFindView binds
 * the views, onInitData reads the extras and shows the title, and onInitView puts the fragment
 * into layout_container. As a WebViewUiListener it shows load progress on the progress bar and
 * handles three message types: page title, right button and more button. The last right-button
 * data is kept in rightButtonBean and read again when that button is clicked.
 */
package com.yixia.module.common.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.core.BaseMvcActivity;
import com.yixia.module.common.ui.R;
import com.yixia.module.common.ui.interfaces.WebViewService;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;

import app.model.feed.ShareCategoryInfo;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(
        path = "/common/webview",
        name = "内置浏览器"
)
public class WebViewActivity extends BaseMvcActivity implements WebViewUiListener {

    private ProgressBar progressBar;
    private TextView titleTv;

    private SimpleDraweeView mRightImageView;
    private com.yixia.module.common.ui.view.Button mBtnRightView;
    private ImageButton mBtnMore;

    private String mUrl;
    private String mTitle;
    /**
     * Set in onInitView, and checked for null before each use in onClick.
     */
    private WebViewFragment webViewFragment;
    /**
     * Holds the last value passed to showRightButton, even null; onClick reads its subTitle web
     * URL.
     */
    private ShareCategoryInfo rightButtonBean;

    @Override
    public int getContentView() {
        return R.layout.activity_yixia_web_view;
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // If the fragment's onBackPressed returns true, it has handled the key and the
            // activity stays; otherwise the normal back runs.
            if (webViewFragment != null && webViewFragment.onBackPressed()) {
                return;
            }
            onBackPressed();
        } else if (v.getId() == R.id.btn_right || v.getId() == R.id.btv_right) {
            // The service is looked up on each click and may be null; the click does nothing
            // unless the service, the subTitle and its web URL are all present.
            WebViewService service = ARouter.getInstance().navigation(WebViewService.class);
            if(service != null){
                if(rightButtonBean != null && rightButtonBean.getSubTitle() != null
                        && rightButtonBean.getSubTitle().getWebUrl() != null){
                    service.onRightButtonClick(rightButtonBean.getSubTitle().getWebUrl());
                }
            }

        } else if (v.getId() == R.id.btn_more) {
            if (webViewFragment != null && webViewFragment.getWebView() != null) {
                // Calls the page's MORE_CALLBACK handler with empty data, and whatever the page
                // returns goes to EventLogCallback.
                webViewFragment.getWebView().callHandler("MORE_CALLBACK", "", new EventLogCallback());
            }
        }
    }

    public static void onJsEvent(String data) {

    }

    public static void onJsCallback(String data) {

    }

    @Override
    public void onFindView() {
        progressBar = findViewById(R.id.progress_bar);
        titleTv = findViewById(R.id.tv_title);


        mRightImageView = findViewById(R.id.btv_right);
        mBtnRightView = findViewById(R.id.btn_right);
        mBtnMore = findViewById(R.id.btn_more);


        // Both right-side views share onClick, which treats them the same; showRightButton decides
        // which one is visible.
        mRightImageView.setOnClickListener(this::onClick);
        mBtnRightView.setOnClickListener(this::onClick);
        mBtnMore.setOnClickListener(this::onClick);

    }

    @Override
    public boolean onInitData() {
        // Either extra may be null. A null title lets the page's own title show through TYPE_TITLE
        // messages. The title shows here, so the pages that put in their own fragment in onInitView
        // show it too.
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        // titleTv is assigned in onFindView, so that must have run before this line.
        titleTv.setText(mTitle);
        return true;
    }

    @Override
    public void onInitView() {
        // commitNow runs the replace at once, so webViewFragment is assigned and attached by the
        // time onInitView returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_container, webViewFragment = WebViewFragment.Companion.newInstance(mUrl))
                .commitNow();
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Only 100 hides the bar: at 40 the bar shows with progress 40, and at 100 it goes GONE
        // until a lower value shows it again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onSetListener() {
        // Close always finishes the activity, without asking the fragment to handle back first.
        findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onUiChanged(WebViewMessage message) {
        if (message != null) {
            switch (message.getType()) {
                case WebViewMessage.MessageType.TYPE_TITLE:
                    if(mTitle == null){ // 仅当没带title参数时才设置title  参数的优先级更高
                        titleTv.setText(message.getMessage());
                    }
                    break;
                case WebViewMessage.MessageType.TYPE_RIGHT_BUTTON:
                    // A payload of any other type is ignored, and the right buttons stay as they
                    // were.
                    if(message.getPayload() != null){
                        if (message.getPayload() instanceof ShareCategoryInfo) {
                            ShareCategoryInfo bean = (ShareCategoryInfo) message.getPayload();
                            showRightButton(bean);
                        }
                    }
                    break;
                case WebViewMessage.MessageType.TYPE_MORE:
                    // The payload is unboxed, so for TYPE_MORE it must be a non-null Boolean.
                    boolean isShow = (boolean) message.getPayload();
                    mBtnMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }


    public void showRightButton(ShareCategoryInfo rightButtonBean) {
        this.rightButtonBean = rightButtonBean;
        // The bean is stored before this check, so a null or incomplete bean still replaces what a
        // click reads, while the visible buttons stay as they were.
        if(rightButtonBean == null || rightButtonBean.getSubTitle() == null){
            return;
        }
        // Type 1 shows the text button, type 2 shows the image, and any other type hides both.
        // Example: type 2 with a null image URL shows the image view with an empty URI.
        mBtnRightView.setVisibility(rightButtonBean.getSubTitle().getType() == 1 ? View.VISIBLE : View.GONE);
        mRightImageView.setVisibility(rightButtonBean.getSubTitle().getType() == 2 ? View.VISIBLE : View.GONE);
        if (rightButtonBean.getSubTitle().getType() == 1) {
            mBtnRightView.setText(rightButtonBean.getSubTitle().getContent() != null ? rightButtonBean.getSubTitle().getContent() : "");
        } else {
            mRightImageView.setImageURI(rightButtonBean.getSubTitle().getImgUrl() != null ? rightButtonBean.getSubTitle().getImgUrl() : "");
        }
    }

    @Override
    public void onRequestData() {

    }
}
