package app.net;

/**
 * Static helpers taking the callback as the first argument; every body is empty, so calls have no
 * effect.
 */
public final class CallbackHelpersKt {
   public static final void notifyComplete(ResponseCallback $this$notifyComplete, int requestType) {
   }

   public static final void notifyFailure(ResponseCallback $this$notifyFailure, int code, String message) {
   }

   public static final void notifySuccess(ResponseCallback $this$notifySuccess, Object t) {
   }

   public static final void notifyWillComplete(ResponseCallback $this$notifyWillComplete, int requestType) {
   }
}
