package request;

/**
 * Carries one value, which may be null, through a request chain (an Rx stream can't carry null).
 */
public class FileItem<T> {

    private final T params;

    public FileItem(T params) {
        this.params = params;
    }

    public T getParams() {
        return params;
    }

    public boolean isEmpty() {
        return params == null;
    }
}
