/*
 * Static helpers, one per ResponseCallback event, each taking the callback plus that event's
 * request type, failure code and message, or result.
 */
package app.net;

public final class CallbackHelpersKt {
   public static final void notifyComplete(ResponseCallback callback, int requestType) {
   }

   public static final void notifyFailure(ResponseCallback callback, int code, String message) {
   }

   public static final void notifySuccess(ResponseCallback callback, Object t) {
   }

   public static final void notifyWillComplete(ResponseCallback callback, int requestType) {
   }
}
