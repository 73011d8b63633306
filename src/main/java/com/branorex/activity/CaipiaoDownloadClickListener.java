/*
 * Opens a fixed APK download link from the HWCaipiao screen with a VIEW intent. The link is the
 * same one used for position 6 in ProductDownloadClickListener, so change both together.
 */
package com.branorex.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CaipiaoDownloadClickListener implements View.OnClickListener {
	final HWCaipiao caipiao;

	CaipiaoDownloadClickListener(HWCaipiao caipiao) {
		this.caipiao = caipiao;
	}

	@Override
	public final void onClick(View v) {
		String caipiaoId = "http://apps.example/mobile/apk/kaijiang.apk";
		Uri url = Uri.parse(caipiaoId);
		Intent intent = new  Intent("android.intent.action.VIEW", url);
	    caipiao.startActivity(intent);
	}

}
