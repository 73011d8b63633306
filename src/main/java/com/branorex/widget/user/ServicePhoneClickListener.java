/*
 * Starts ACTION_DIAL with a tel: URI built from the servicePhone string. The dialer only shows the
 * number, so no call permission is needed and the user places the call.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branorex.widget.StringRes;

/**
 * Opens the dialer with the service number.
 */
final class ServicePhoneClickListener implements View.OnClickListener {
	final HWOrderDetail detail;

	ServicePhoneClickListener(HWOrderDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void onClick(View v) {
		detail.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getString(StringRes.servicePhone))));
	}
}
