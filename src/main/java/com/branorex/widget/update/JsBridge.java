/*
 * Object handed to the update web page under the name "Android" on API 17 and above. It holds the
 * context and the file size that is set before the page loads.
 */
package com.branorex.widget.update;

import android.content.Context;

public final class JsBridge {
   Context context;
   private boolean enabled;
   private long fileSize;

   JsBridge(Context context) {
      this.enabled = false;
      this.context = context;
   }

   public final void setFileSize(long fileSize) {
      this.fileSize = fileSize;
   }
}
