package response;

/**
 * The server's answer to every API call: code 1 is success, msg the server's text, data the
 * payload; expiration (ms since the epoch) tells the response cache how long it may serve it.
 */
public class ApiResponse<T> {

    private int code;

    private String msg;

    private T data;

    private long expiration;

    /**
     * Not sent by the server: list sources set it on a first page, so observers replace the list.
     */
    private transient boolean reload;

    /**
     * Not sent by the server: true for an answer read back from the response cache.
     */
    private transient boolean cache;

    public ApiResponse() {
    }

    /** 参数未使用 */
    public ApiResponse(int ignored) {
    }

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** An answer built in the app from data it holds (a local list): a successful one. */
    public ApiResponse(T data) {
        this.code = 1;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getExpiration() {
        return expiration;
    }

    public boolean isCache() {
        return cache;
    }

    public boolean isReload() {
        return reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    /**
     * Not sent by the server: set on an answer that stands for an empty result, as code 4004 does.
     */
    private transient boolean empty;

    public boolean isEmpty() {
        return empty || code == 4004;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
