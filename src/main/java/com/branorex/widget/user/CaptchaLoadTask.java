/*
 * Fetches a picture captcha and shows it on the reset request screen. AppService.getPicCaptcha
 * fills a list in the background. On success the first entry becomes the activity's authHint and
 * the second is decoded from Base64 into a bitmap. The refresh view shows a loading text and is
 * disabled during the request, then is re-enabled and shows either the image or a failure toast.
 */
package com.branorex.widget.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.branorex.services.AppService;
import com.branorex.services.TResponse;
import com.branorex.c.Base64Coder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CaptchaLoadTask extends AsyncTask<String, Void, Void> {

	final GetMessageAuthCodeReq activity;
	Bitmap bitmap;
    TResponse response;

	// Decodes the encoded captcha image; returns null if decoding fails.
	private static Bitmap decodeImage(String data) {
		Bitmap image;
		try {
			byte[] bytes = Base64Coder.decode(data);
			// decodeByteArray returns null for bytes it cannot read as an image, so bitmap can be
			// null even when the response succeeded.
			image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (RuntimeException e) {
			e.printStackTrace();
			image = null;
		}
		return image;
	}

	@Override
	protected Void doInBackground(String... params) {
		List<String> list = new ArrayList();
	      response = AppService.getPicCaptcha(list);

	      if (response.Succed) {
	      activity.authHint = list.get(0);
	      bitmap = decodeImage(list.get(1));
	      }
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		activity.resendView.setText("点击刷新验证码");
		// The view stays unclickable from onPreExecute until here, so taps during a load cannot
		// start a second overlapping CaptchaLoadTask.
		activity.resendView.setClickable(true);
		if (response.Succed) 
	    {
	    	activity.captchaImage.setImageBitmap(this.bitmap);
	    }else
	    {
	    	Toast.makeText(activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
	    }
		
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.resendView.setText("验证码刷新中...");
		activity.resendView.setClickable(false);

	}
	
	CaptchaLoadTask(GetMessageAuthCodeReq activity) {
	
		this.activity = activity;
		
	}
   
}
