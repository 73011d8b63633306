/*
 * Dialog button handler that cancels its download task with interruption allowed, so AsyncTask
 * runs the task's onCancelled cleanup instead of onPostExecute.
 */
package com.branorex.widget.update;

import android.content.DialogInterface;

final class CancelDownloadListener implements DialogInterface.OnClickListener {
   final DownloadTask task;

   CancelDownloadListener(DownloadTask task) {
      this.task = task;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.task.cancel(true);
   }
}
