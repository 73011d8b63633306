/*
 * Downloads an update package in the background into the app's external files folder, shows a
 * progress dialog, and on success opens the saved file with the system installer. The download
 * returns a status code that onPostExecute turns into an install, a toast or cleanup: 0 means
 * done, -1 means storage is not mounted, and -2 means it failed or there was nothing to read.
 * Progress flows from the download loop through publishProgress to onProgressUpdate, which shows
 * the dialog on the first report. Cancelling from the dialog's button deletes the partial file in
 * onCancelled.
 */
package com.branorex.widget.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.branorex.utils.AppConstants;
import com.branorex.utils.ToastFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class DownloadTask extends AsyncTask {
   public DownloadTask(Context context, long fileSize) {
      this.dialogShown = false;
      // the app's own folder on the card, not the shared root where other apps could swap the package
      this.storageDir = context.getExternalFilesDir(null);
      this.context = context;
      this.fileSize = fileSize;
      this.progressDialog = new DownloadProgressDialog(context);
      this.progressDialog.setTitle("升级程序");
      this.progressDialog.setIcon(AppConstants.appIconRes);
      this.progressDialog.setButton("取消", new CancelDownloadListener(this));
   }

   private Integer download(String url) {
      long downloaded = 0L;

      Integer result;
      try {
         if(!Environment.getExternalStorageState().equals("mounted")) {
            return -1;
         }

         InputStream content = (new DefaultHttpClient()).execute(new HttpGet(url)).getEntity().getContent();
         // A null stream, or a size of zero or less, is reported as -2 without creating the file.
         if(content != null && this.fileSize > 0L) {
            File file = new File(this.storageDir, AppConstants.apkName);
            // An existing file is reused, and FileOutputStream truncates it, so no bytes from an
            // earlier download remain.
            if(!file.exists()) {
               file.createNewFile();
            }

            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // Slot 0 holds the bytes so far and slot 1 the expected total; the same array is
            // published for every chunk.
            Long[] progress = new Long[2];

            while(true) {
               int read = content.read(buffer);
               // With a 1024-byte buffer, the InputStream contract returns -1 only at end of
               // stream, so this branch marks a complete download.
               if(read <= 0) {
                  out.flush();
                  out.close();
                  return 0;
               }

               out.write(buffer, 0, read);
               downloaded += read;
               progress[0] = downloaded;
               progress[1] = this.fileSize;
               this.publishProgress(progress);
            }
         }

         result = -2;
      } catch (IOException e) {
         e.printStackTrace();
         return -2;
      }

      return result;
   }

   private void deleteTempFile() {
      File file = new File(this.storageDir, AppConstants.apkName);
      if(file.exists()) {
         file.delete();
      }

   }

   @Override
   protected final Object doInBackground(Object... params) {
      // params is the String[] given to execute, and element 0 is the package URL.
      return this.download(((String[])params)[0]);
   }

   @Override
   protected final void onCancelled() {
      this.deleteTempFile();
   }

   @Override
   protected final void onPostExecute(Object result) {
      Integer code = (Integer)result;
      this.progressDialog.dismiss();
      // Only a complete download opens the installer; the package-archive MIME type lets the
      // system offer installation of the file.
      if(code == 0) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setDataAndType(Uri.fromFile(new File(this.storageDir, AppConstants.apkName)), "application/vnd.android.package-archive");
         this.context.startActivity(intent);
      } else {
         // Both -1 and -2 delete the file, but only -1 shows the insert-SD-card toast.
         if(code == -1) {
            Toast toast = ToastFactory.createCenteredToast(this.context.getApplicationContext());
            toast.setText("请插入SD卡");
            toast.show();
         }
         this.deleteTempFile();
      }

      super.onPostExecute(code);
   }

   @Override
   protected final void onProgressUpdate(Object... values) {
      Long[] progress = (Long[])values;
      // The first report sets the total and a zero current value before show(), and its own byte
      // count is not displayed, so the visible progress starts from the second chunk.
      if(!this.dialogShown) {
         this.dialogShown = true;
         this.progressDialog.setTotalSize(progress[1]);
         this.progressDialog.setCurrentSize(0L);
         this.progressDialog.show();
      } else {
         this.progressDialog.setCurrentSize(progress[0]);
      }

      super.onProgressUpdate(progress);
   }

   private File storageDir;
   private boolean dialogShown;
   private long fileSize;
   private Context context;
   private DownloadProgressDialog progressDialog;
}
