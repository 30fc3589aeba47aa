/*
 * Request whose endpoint path is given at construction and returned by getPath.
 */
package app.network;

public abstract class PathRequest<T> extends ApiRequest<T>{
    public PathRequest(String path) {
        super(0);
        this.path = path;
    }

    public String path;

    @Override
    public String getPath() {
        return path;
    }
}
