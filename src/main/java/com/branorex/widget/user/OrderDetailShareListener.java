/*
 * Builds a share message from the detail screen's raw bet code and the app name, shows it in a
 * ShareDialog, relabels the dialog's confirm and cancel buttons after show(), and logs the click
 * through ReportHelper.
 */
package com.branorex.widget.user;

import android.view.View;

import com.branorex.utils.ReportHelper;
import com.branorex.widget.ShareDialog;
import com.branorex.widget.Strings;

final class OrderDetailShareListener
  implements View.OnClickListener
{
  final HWOrderDetail detail;

  OrderDetailShareListener(HWOrderDetail detail)
  {
    this.detail = detail;
  }

  @Override
  public void onClick(View view)
  {
    String shareText = "我投注的号码：" + this.detail.betInfo.RawCode + 
      "\n下载#" + this.detail.getResources().getString(Strings.app_name) + "#你也试试运气,一起发财吧 ";
    ShareDialog shareDialog = new ShareDialog(this.detail, shareText);
    shareDialog.show();
    shareDialog.confirmButton.setText("确认分享");
    shareDialog.cancelButton.setText("取消分享");
    ReportHelper.logEvent("click bet history details share", "user click bet history details share");
  }
}
