/*
 * Base ResponseCallback that carries an optional dialog, a refresh flag and a list position chosen
 * by constructor, with empty handlers for subclasses to override.
 */
package app.net;

import android.app.Dialog;

public abstract class DialogCallback<T> implements ResponseCallback<T> {
   private Dialog dialog;
   private boolean isRefresh;
   private int position;
   private int requestType;

   public Dialog getDialog() {
      return this.dialog;
   }

   public boolean isRefresh() {
      return this.isRefresh;
   }

   public int getPosition() {
      return this.position;
   }

   /**
    * Fields a constructor does not set keep Java defaults: null dialog, false refresh, position 0.
    */
   public DialogCallback() {
   }

   public DialogCallback(Dialog dialog) {
      this.dialog = dialog;
   }

   public DialogCallback(int position) {
      this.position = position;
   }

   public DialogCallback(int position, Dialog dialog) {
      this.position = position;
      this.dialog = dialog;
   }

   public DialogCallback(boolean isRefresh) {
      this.isRefresh = isRefresh;
   }

   public DialogCallback(boolean isRefresh, Dialog dialog) {
      this.isRefresh = isRefresh;
      this.dialog = dialog;
   }

   public DialogCallback(boolean isRefresh, Dialog dialog, int position) {
      this.isRefresh = isRefresh;
      this.dialog = dialog;
      this.position = position;
   }

   public void onSuccess(T t) {
   }

   public void onFailure(int code, String message) {
   }

   /**
    * The stored type feeds isCache; before this runs requestType is 0, which equals KIND_NORMAL,
    * so isCache is false.
    */
   public void onWillComplete(int requestType) {
      this.requestType = requestType;
   }

   public void onComplete(int requestType) {
   }

   /**
    * True only when the last onWillComplete passed KIND_CACHE, whose value is 1.
    */
   public boolean isCache() {
      return this.requestType == RequestData.RequestKind.KIND_CACHE;
   }
}
