/*
 * Abstract RxJava Function from T to M that carries an optional dialog, refresh flag and position
 * for subclasses to use while mapping.
 */
package app.net;

import android.app.Dialog;

import io.reactivex.rxjava3.functions.Function;

public abstract class DialogRequestBase<T, M> implements Function<T, M> {
   public Dialog dialog;
   public boolean refresh;
   public int position;

   public Dialog getDialog() {
      return this.dialog;
   }

   public boolean isRefresh() {
      return this.refresh;
   }

   public int getPosition() {
      return this.position;
   }

   /**
    * There is no no-argument constructor, so each subclass passes at least one of these values;
    * unset fields stay null, false or 0.
    */
   public DialogRequestBase(Dialog dialog) {
      this.dialog = dialog;
   }

   public DialogRequestBase(boolean isRefresh) {
      this.refresh = isRefresh;
   }

   public DialogRequestBase(boolean isRefresh, Dialog dialog) {
      this.refresh = isRefresh;
      this.dialog = dialog;
   }

   public DialogRequestBase(int position, Dialog dialog) {
      this.position = position;
      this.dialog = dialog;
   }

   public DialogRequestBase(boolean isRefresh, Dialog dialog, int position) {
      this.refresh = isRefresh;
      this.dialog = dialog;
      this.position = position;
   }
}
