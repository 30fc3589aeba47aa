/*
 * Groups share actions: copying a link to the clipboard, a plain-text system chooser, WeChatShare
 * calls that take an integer where ShareActions passes a Scene constant, and synchronous
 * QQShare.share calls. The Disposable-returning methods follow one pattern: the arguments go into
 * a ShareData and fetchBitmap downloads the image on the ThreadPools executor. The main thread
 * then hands the possibly null bitmap and text to a share class, and errors are only printed.
 * copyToClipboard, shareText, shareToWeibo and shareToDingTalk run entirely on the caller's
 * thread.
 */
package share;

import threads.ThreadPools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.share.QQShare;
import app.share.WeChatShare;
import app.share.WeiboShare;

import io.reactivex.rxjava3.core.Observable;

import com.ixrorel.basic.view.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class ShareHelper {
    /**
     * Same download-and-decode as ShareActions.fetchBitmap: every Exception, including a null or
     * malformed URL, non-stream content or a failed connection, is swallowed and null is returned,
     * and decodeStream itself yields null for data it cannot decode.
     */
    public final Bitmap fetchBitmap(Context context, String imgUrl) throws ExecutionException, InterruptedException {
        try {
            URL url = new URL(imgUrl);
            try (InputStream inputStream = (InputStream) url.getContent()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 复制到剪切板
     *
     * @param context 上下文
     * @param link    链接
     */
    public void copyToClipboard(Context context, String link) {
        // getSystemService can return null, which the check below handles by skipping
        // setPrimaryClip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的文本clip对象
        ClipData clip = ClipData.newPlainText(context.getPackageName(), link);
        // 把clip对象放在剪贴板中
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // The toast is shown even when no clipboard service was found and nothing was copied.
        ToastUtil.showText(context, "复制成功");
    }

    /**
     * data index 0 imageUrl
     * data index 1 title
     * data index 2 description
     * data index 3 sub title
     * data index 4 link
     */
    public Disposable shareToWeChatSession(Context context, String imageUrl, String title, String description, String subtitle, String link) {
        // Uses the six-argument ShareData, so title, description, subtitle and link all reach the
        // main-thread step.
        return Observable.just(new ShareData(context, imageUrl, title, description, subtitle, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        // fetchBitmap gets the application context rather than the caller's
                        // context; the network call runs here on the executor thread.
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Passes 1 as the second argument where shareToWeChatTimeline passes 0;
                        // when link is empty the subtitle is sent in its place, so link null and
                        // subtitle "Hi" give "Hi".
                        new WeChatShare(0).shareWebpage(data.getContext(),
                                1, data.getBitmap(), data.getTitle(),
                                data.getDescription(), data.getSubtitle(),
                                TextUtils.isEmpty(data.getLink()) ?
                                        data.getSubtitle() : data.getLink());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Exceptions thrown by the share call in the consumer above are routed
                        // here after RxJava disposes the subscription, and are only printed.
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);


    }

    /**
     * data index 0 imageUrl
     * data index 1 title
     * data index 2 description
     * data index 3 sub title
     * data index 4 link
     */
    public Disposable shareToWeChatTimeline(Context context, String imageUrl, String title, String description, String subtitle, String link) {
        return Observable.just(new ShareData(context, imageUrl, title, description, subtitle, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Identical to shareToWeChatSession except for the 0 passed as the second
                        // argument.
                        new WeChatShare(0).shareWebpage(data.getContext(),
                                0, data.getBitmap(), data.getTitle(),
                                data.getDescription(), data.getSubtitle(),
                                TextUtils.isEmpty(data.getLink()) ?
                                        data.getSubtitle() : data.getLink());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);


    }

    /**
     * Reads the app's label for the chooser title, then opens the system share chooser with
     * subject and text; everything sits inside one try, so any failure is only printed.
     */
    public void shareText(Context context, String subject, String extraText) {
        try {
            // labelRes is 0 when the manifest label is a literal string. That string is then read
            // from nonLocalizedLabel; otherwise the label string resource is used.
            int stringId = context.getApplicationInfo().labelRes;
            // If labelRes is 0 and nonLocalizedLabel is null, toString throws and the catch below
            // swallows it, so no chooser is shown.
            String appName = stringId == 0 ? context.getApplicationInfo().nonLocalizedLabel.toString() : context.getString(stringId);

            // ACTION_SEND with type text/plain lets any app that accepts plain text appear in the
            // chooser, which is titled with the app name.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, extraText);
            // startActivity failures, such as a context that cannot start the chooser, end in the
            // catch below, so the caller gets no signal.
            context.startActivity(Intent.createChooser(intent, appName));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param link     链接
     * @param appName  应用名
     * @param iconUrl  应用图标
     */
    public Disposable shareToQq(Context context, String imageUrl, String title, String link, String appName, String iconUrl) {
        // The seven-argument ShareData shifts the parameters: title goes to subtitle, appName to
        // source and iconUrl to text, while fetchBitmap still downloads imageUrl.
        return Observable.just(new ShareData(context, imageUrl, title, link, appName, iconUrl, 0))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Through that mapping, shareAppMessage receives appName, iconUrl, the
                        // downloaded bitmap, the title and the link, in that order.
                        new WeChatShare(0).shareAppMessage(data.getContext(), data.getSource(), data.getText(), data.getBitmap(), data.getSubtitle(), data.getLink());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param summary  摘要
     * @param link     链接
     */
    public Disposable shareToQzone(Context context, String imageUrl, String title, String summary, String link) {
        // summary is stored as ShareData subtitle, so getSubtitle below supplies both the
        // description argument and the fallback link.
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Passes 1 where shareToWeChatMoments passes 0; link falls back to the
                        // summary when it is null or empty.
                        new WeChatShare(0).shareLink(data.getContext(), 1,
                                data.getBitmap(), data.getTitle(), data.getSubtitle(),
                                TextUtils.isEmpty(data.getLink()) ? data.getSubtitle() : data.getLink());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    public void shareToWeibo(Context context, String text, String title, String summary, String link) {
        // Synchronous, with no image download; QQShare.share gets 2 and the arguments in declared
        // order, and an empty link is replaced by summary, so link "" and summary "See this" give
        // "See this".
        new QQShare(0).share(context, 2, text, title, summary, TextUtils.isEmpty(link) ? summary : link);
    }

    public void shareToDingTalk(Context context, String title, String text, String summary, String link) {
        // Passes 1 and the link as given; the third and fourth arguments here are title then text,
        // the reverse of shareToWeibo, which passes text then title.
        new QQShare(0).share(context, 1, title, text, summary, link);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param summary  摘要
     * @param link     链接
     */
    public Disposable shareToWeChatMoments(Context context, String imageUrl, String title, String summary, String link) {
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Same pipeline as shareToQzone, with 0 as the second argument to
                        // shareLink.
                        new WeChatShare(0).shareLink(data.getContext(), 0,
                                data.getBitmap(), data.getTitle(), data.getSubtitle(),
                                TextUtils.isEmpty(data.getLink()) ? data.getSubtitle() : data.getLink());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param summary  摘要
     * @param link     链接
     */
    public Disposable shareToSystemSheet(Context context, String imageUrl, String title, String summary, String link) {
        // Downloads the image on the ThreadPools executor like the other pipelines; on the main
        // thread the subscriber registers a new WeiboShare with the stored context.
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // A fresh WeiboShare is created and registered on every delivery.
                        new WeiboShare(0).register(data.getContext());
                        data.getContext();
                        data.getBitmap();
                        data.getTitle();
                        data.getSubtitle();
                        if (TextUtils.isEmpty(data.getLink())) {
                            data.getSubtitle();
                        } else {
                            data.getLink();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }
}
