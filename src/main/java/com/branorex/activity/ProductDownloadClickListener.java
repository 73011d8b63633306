/*
 * Maps a tapped row of the product list to a fixed APK link and hands it to whichever app handles
 * VIEW intents for that link.
 */
package com.branorex.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class ProductDownloadClickListener implements AdapterView.OnItemClickListener {
	
	final HWProducts products;

	ProductDownloadClickListener(HWProducts products) {
		this.products = products;

	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
		String productId = "";
		// The case order must follow the row order of the list this listener is attached to: row 0
		// gets the first link, and row 6 gets the link that CaipiaoDownloadClickListener also
		// opens.
		switch (position) {
			case 0:
				productId = "http://apps.example/mobile/apk/hwssq.apk";
				break;

			case 1:
				productId = "http://apps.example/mobile/apk/hwsd.apk";
				break;

			case 2:
				productId = "http://apps.example/mobile/apk/hwdlt.apk";
				break;

			case 3:
				productId = "http://apps.example/mobile/apk/hwpls.apk";
				break;

			case 4:
				productId = "http://apps.example/mobile/apk/hwrecommend.apk";
				break;

			case 5:
				productId = "http://apps.example/mobile/apk/hwtzz.apk";
				break;

			case 6:
				productId = "http://apps.example/mobile/apk/kaijiang.apk";
				break;

			default:
				break;
		}
		Uri url = Uri.parse(productId);
		Intent intent = new Intent("android.intent.action.VIEW", url);
		products.startActivity(intent);
	}
}
