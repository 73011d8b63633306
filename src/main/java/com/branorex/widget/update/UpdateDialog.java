/*
 * Themed, slightly translucent, centred dialog that presents an available update: a message, size,
 * notes, free external storage and a JavaScript-enabled web view with the bridge attached.
 * UpdateTask creates it and fills the text fields after show(); those fields stay null until
 * onCreate runs. The download and cancel buttons hand control to their click listeners, which read
 * the update info through the task field.
 */
package com.branorex.widget.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.branorex.widget.LayoutIds;
import com.branorex.widget.UpdateDialogThemeIds;
import com.branorex.widget.ViewIds;

final class UpdateDialog extends Dialog {
   public UpdateDialog(UpdateTask task, Context context) {
      super(context, UpdateDialogThemeIds.updateDialogTheme);
      this.task = task;
      this.context = context;
   }

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      this.setContentView(LayoutIds.updateDialog);
      this.window = this.getWindow();
      WindowManager.LayoutParams attributes = this.window.getAttributes();
      attributes.alpha = 0.9F;
      attributes.gravity = Gravity.CENTER;
      this.window.setAttributes(attributes);
      this.webView = (WebView)this.findViewById(ViewIds.updateWebView);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.jsBridge = new JsBridge(this.context);
      // Before API 17 a page could reach any public method of the bridge by reflection.
      if(Build.VERSION.SDK_INT >= 17) {
         this.webView.addJavascriptInterface(this.jsBridge, "Android");
      }
      this.messageView = (TextView)this.findViewById(ViewIds.updateMessageText);
      this.sizeView = (TextView)this.findViewById(ViewIds.updateSizeText);
      this.storageView = (TextView)this.findViewById(ViewIds.sdCardSpaceText);
      double freeMegabytes;
      if(Environment.getExternalStorageState().equals("mounted")) {
         StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
         long blockSize = stat.getBlockSize();
         Log.i("dev", "each:" + String.valueOf(blockSize));
         // Free space is available blocks times block size, in MB. For example, 262144 blocks of
         // 4096 bytes give 1024.0.
         freeMegabytes = (double)stat.getAvailableBlocks() * blockSize / 1024.0D / 1024.0D;
      } else {
         // When storage is not mounted, the dialog shows 0 M instead of failing.
         freeMegabytes = 0.0D;
      }

      // Uses the task's shared "###.##" format, so 1024.0 prints as "1024" and 1.5 as "1.5".
      this.storageView.setText("SD卡剩余容量：" + this.task.sizeFormat.format(freeMegabytes) + "M");
      this.memoView = (TextView)this.findViewById(ViewIds.updateMemoText);
      this.downloadButton = (Button)this.findViewById(ViewIds.updateDownloadButton);
      this.downloadButton.setOnClickListener(new DownloadClickListener(this));
      this.cancelButton = (Button)this.findViewById(ViewIds.updateCancelButton);
      this.cancelButton.setOnClickListener(new CancelClickListener(this));
   }

   TextView messageView;
   JsBridge jsBridge;
   TextView memoView;
   TextView sizeView;
   WebView webView;
   Context context;
   final UpdateTask task;
   private Button cancelButton;
   private Button downloadButton;
   private TextView storageView;
   private Window window;
}
