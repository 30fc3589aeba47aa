package app.net;

public final class RequestTypes {
   /**
    * Always returns RequestKind.KIND_NORMAL, whatever the argument.
    */
   public static final int typeOf(RequestData data) {
      return RequestData.RequestKind.KIND_NORMAL;
   }
}
