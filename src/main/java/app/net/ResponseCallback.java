/*
 * Receives a request's failure or success, then completion signals with the request type.
 */
package app.net;

public interface ResponseCallback<T> {
   void onFailure(int code, String message);

   void onSuccess(T data);

   void onWillComplete(int requestType);

   void onComplete(int requestType);
}
