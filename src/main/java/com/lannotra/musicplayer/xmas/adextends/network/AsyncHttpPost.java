/*
 * doInBackground writes the form, stores the body of an HTTP 200 answer in the response field and
 * returns the status code. onPostExecute then calls the success or the fail callback according to
 * that status, after the background step has set response.
 */
package com.lannotra.musicplayer.xmas.adextends.network;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Posts the params form-encoded to the url given to execute, off the main thread, and hands the
 * result to the response process on the main thread.
 */
public class AsyncHttpPost extends AsyncTask<String, Void, Integer> {
	private AsyncHttpResponseProcess responseProcess;
	private List<NameValuePair> params;
	private String response;

	public AsyncHttpPost(Context context, AsyncHttpResponseProcess responseProcess,
			List<NameValuePair> params) {
		this.responseProcess = responseProcess;
		this.params = params;
	}

	@Override
	protected Integer doInBackground(String... urls) {
		try {
			// Only the first url passed to execute is used.
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream output = connection.getOutputStream();
			output.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
			output.close();
			// Any status other than 200 leaves response null and is passed on as the fail code,
			// for example 404 for an unknown path.
			int statusCode = connection.getResponseCode();
			if (statusCode == HttpURLConnection.HTTP_OK) {
				InputStream input = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int read; (read = input.read(buffer)) != -1;) {
					body.write(buffer, 0, read);
				}
				input.close();
				response = body.toString("UTF-8");
			}
			connection.disconnect();
			return statusCode;
		} catch (Exception e) {
			// Any exception, such as no server listening, becomes NO_RESPONSE (-1), which
			// onPostExecute sends to the fail callback.
			return AsyncHttpResponseProcess.NO_RESPONSE;
		}
	}

	@Override
	protected void onPostExecute(Integer statusCode) {
		if (statusCode == HttpURLConnection.HTTP_OK) {
			responseProcess.processIfResponseSuccess(response);
		} else {
			responseProcess.processIfResponseFailWithCode(statusCode);
		}
	}
}
