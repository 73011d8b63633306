/*
 * Handles the update dialog's download button using the fetched update info. It either starts a
 * background package download, or passes the size to the page bridge and loads the update address,
 * and then closes the dialog.
 */
package com.branorex.widget.update;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
   final UpdateDialog dialog;

   DownloadClickListener(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // 0: download the package directly, 1: open the update address in the web view
      switch(Integer.parseInt(this.dialog.task.updateInfo.update_flag)) {
      case 0:
         (new DownloadTask(this.dialog.context, Long.parseLong(this.dialog.task.updateInfo.file_size))).execute(new String[]{this.dialog.task.updateInfo.update_uri});
         break;
      case 1:
         this.dialog.jsBridge.setFileSize(Long.parseLong(this.dialog.task.updateInfo.file_size));
         // The random query suffix makes every load request a different URL.
         this.dialog.webView.loadUrl(this.dialog.task.updateInfo.update_uri + "?" + Math.random());
         break;
      default:
         break;
      }

      this.dialog.cancel();
   }
}
