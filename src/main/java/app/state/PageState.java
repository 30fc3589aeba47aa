package app.state;

/**
 * A page the main screen is asked to show: requestCode says which (291 the channel editor),
 * pageId its item, notifyFlag how to announce it.
 */
public class PageState {

    public int requestCode;
    public String pageId;
    public int notifyFlag;
    public android.os.Parcelable category;

    public PageState(int requestCode, int notifyFlag) {
        this.requestCode = requestCode;
        this.notifyFlag = notifyFlag;
    }
}
