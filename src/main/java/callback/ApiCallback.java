package callback;

import response.ApiResponse;

/**
 * Result of a DLNA control command (ClingPlayControl's play and stop).
 */
public interface ApiCallback<T> {
    void success(ApiResponse<T> response);

    void fail(ApiResponse<T> response);
}
