/*
 * Asks the update service for a newer version in the background and, when one exists, shows an
 * UpdateDialog with its message, size and notes. Mode 1 shows a progress dialog while checking,
 * and toasts for "already latest" and for network failure. Other modes stay silent unless an
 * update is found. The service call fills updateInfo, which the dialog's download listener reads
 * later, and sizeFormat is shared with the dialog.
 */
package com.branorex.widget.update;

import android.content.Context;
import android.os.AsyncTask;

import com.branorex.activity.HWCustomActivity;
import com.branorex.services.AppService;
import com.branorex.services.AppUpdateInfo;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;

import java.text.DecimalFormat;

public final class UpdateTask extends AsyncTask {
   public UpdateTask(Context context, int mode) {
      this.context = context;
      // The context must be an HWCustomActivity, or this cast throws ClassCastException.
      this.activity = (HWCustomActivity)this.context;
      this.mode = mode;
      this.updateInfo = new AppUpdateInfo();
      this.sizeFormat = new DecimalFormat("###.##");
      this.dialog = new UpdateDialog(this, this.context);
   }

   @Override
   protected final Object doInBackground(Object... params) {
      this.response = AppService.getAppUpdateInfo(Integer.parseInt(com.branorex.c.AppConstants.appId), AppConstants.versionCode, this.updateInfo);
      // The result is Boolean true only for a non-null response that reports success.
      return this.response != null && this.response.Succed;
   }

   @Override
   protected final void onPostExecute(Object result) {
      Boolean succeeded = (Boolean)result;
      if(this.mode == 1) {
         this.activity.getProgressDialog().cancel();
      }

      if(succeeded) {
         this.updateInfo.update_memo = "更新内容\n" + this.updateInfo.update_memo;
         // With latest 5 and versionCode 5, mode 1 on channel "0" still reaches the dialog branch,
         // while every other mode or channel stops here.
         if(Integer.parseInt(this.updateInfo.latest_ver) <= AppConstants.versionCode && (!AppConstants.channelId.equals("0") || this.mode != 1)) {
            if(this.mode == 1) {
               this.activity.makeToast("当前已是最新版本！").show();
            }
         } else if(this.updateInfo.update_uri != null) {
            this.publishProgress(new Long[]{0L});
            // A negative file size skips the dialog entirely.
            if(Integer.parseInt(this.updateInfo.file_size) >= 0) {
               // show() must come before the setText calls, since the dialog's text views are only
               // looked up in its onCreate.
               this.dialog.show();
               this.dialog.messageView.setText("检测到新版本，是否下载?");
               // For example, 2560000 bytes shows as 2500 K.
               double sizeKb = Integer.parseInt(this.updateInfo.file_size) / 1024.0D;
               this.dialog.sizeView.setText("文件大小：" + this.sizeFormat.format(sizeKb) + "K");
               this.dialog.memoView.setText(this.updateInfo.update_memo);
            }
         }
      } else if(this.mode == 1) {
         this.activity.makeToast("网络连接失败，请检查网络连接！").show();
      }

   }

   @Override
   protected final void onPreExecute() {
      super.onPreExecute();
      if(this.mode == 1) {
         this.activity.createProgressDialog(null, "正在检查版本......").show();
      }

   }

   DecimalFormat sizeFormat;
   AppUpdateInfo updateInfo;
   private Context context;
   private UpdateDialog dialog;
   private HWCustomActivity activity;
   private TResponse response;
   private int mode;
}
