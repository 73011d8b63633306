/*
 * POSTs a UTF-8 string to a URL with 45-second connect and read timeouts, and hands back the
 * response entity on HTTP 200 or null otherwise. The static useCompression switch changes both
 * directions at once: the request body is deflated and sent as raw bytes, and the reply is
 * inflated into a new in-memory entity. compress and decompress use java.util.zip's default zlib
 * format, so the server has to use the same format both ways.
 */
package com.branorex.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EncodingUtils;
import org.apache.http.util.EntityUtils;

public final class HttpHelper {
  public static boolean useCompression = false;

  /**
   * Gives null on any status other than 200, on an IOException after aborting the request, or when
   * a compressed reply fails to inflate; callers cannot tell these cases apart.
   */
  public static HttpEntity postData(String url, String content) {
    HttpEntity resEntity = null;
    HttpPost httpPost = null;
    try {
      HttpParams httpParameters = new BasicHttpParams();
      // 45000 ms each, one for opening the connection and one for waiting on data from the socket.
      int timeoutConnection = 45000;
      HttpConnectionParams.setConnectionTimeout(httpParameters,
          timeoutConnection);
      int timeoutSocket = 45000;
      HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
      HttpClient httpClient = new DefaultHttpClient(httpParameters);
      httpPost = new HttpPost(url);
      if (useCompression) {
        // 压缩后以二进制发送
        byte[] bytes = content.getBytes("UTF-8");
        bytes = compress(bytes);
        ByteArrayEntity bae = new ByteArrayEntity(bytes);
        bae.setContentEncoding("octet-stream");
        httpPost.setEntity(bae);
      } else {
        StringEntity strEntity = new StringEntity(content, "UTF-8");
        httpPost.setEntity(strEntity);
      }
      HttpResponse response = httpClient.execute(httpPost);
      if (response.getStatusLine().getStatusCode() == 200) {
        // In compressed mode the entity stream is read and inflated here, and the caller gets
        // the inflated bytes; data that does not inflate returns null.
        if (useCompression) {
          resEntity = response.getEntity();
          byte[] resBytes = EntityUtils.toByteArray(resEntity);
          resBytes = decompress(resBytes);
          if (resBytes == null) {
            return null;
          }
          String responseTest = EncodingUtils.getString(resBytes, "UTF-8");
          Log.i("wh", responseTest);
          resEntity = new ByteArrayEntity(resBytes);
        } else {
          // In plain mode the entity is returned unread, so the caller still reads its content
          // from the open connection.
          resEntity = response.getEntity();
        }
      }
    } catch (IOException ex) {
      // Aborting releases the connection held by the failed request.
      if (httpPost != null) {
        httpPost.abort();
      }
      ex.printStackTrace();
    }
    return resEntity;
  }

	private static byte[] compress(byte[] data) {
		byte[] output = null;
		Deflater compresser = new Deflater();
		compresser.setInput(data);
		// The buffer starts at the input size and grows if the compressed form is larger.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
		// finish() must come before the loop; without it deflate returns 0 once the input is used
		// up and finished() never turns true.
		compresser.finish();
		byte[] buf = new byte[1024];
		try {
			while (!compresser.finished()) {
				// Example: input whose compressed form is 1500 bytes takes two passes, writing
				// 1024 bytes and then 476.
				int i = compresser.deflate(buf);
				stream.write(buf, 0, i);
			}
			compresser.end();
			stream.close();
			output = stream.toByteArray();
		} catch (IOException e) {
		}
		return output;
	}

	/**
	 * Inflates until the stream end marker; malformed or truncated data returns null.
	 */
	private static byte[] decompress(byte[] data) {
		byte[] output = null;
		Inflater decompresser = new Inflater();
		decompresser.setInput(data);
		ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
		byte[] buf = new byte[1024];
		try {
			// finished() turns true at the zlib end marker, so any bytes after it are left unread.
			while (!decompresser.finished()) {
				int i = decompresser.inflate(buf);
				// Input that is cut short without an end marker makes no more progress.
				if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
					throw new DataFormatException("truncated");
				}
				stream.write(buf, 0, i);
			}
			output = stream.toByteArray();
			stream.close();
			decompresser.end();
		} catch (IOException e) {
		} catch (DataFormatException e) {
		}
		return output;
	}
}
