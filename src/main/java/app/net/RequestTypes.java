package app.net;

public final class RequestTypes {
   /**
    * Always returns 0, equal to RequestKind.KIND_NORMAL, whatever the argument.
    */
   public static final int typeOf(RequestData data) {
      return 0;
   }
}
