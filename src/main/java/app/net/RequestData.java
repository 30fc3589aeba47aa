/*
 * Typed request payload with a key and an int kind drawn from RequestKind.
 */
package app.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RequestData<T> {
   int type();

   String key();

   T data();

   @Retention(RetentionPolicy.SOURCE)
   public @interface RequestKind {
      int KIND_NORMAL = 0;
      int KIND_CACHE = 1;
   }
}
