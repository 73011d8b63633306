/*
 * Click handler that cancels the owning update dialog, closing it without starting a download.
 */
package com.branorex.widget.update;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   final UpdateDialog dialog;

   CancelClickListener(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.cancel();
   }
}
