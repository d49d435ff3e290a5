package com.lannotra.musicplayer.xmas.adextends.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of adapters whose rows show images from the network, loaded through cacheImage.
 */
public abstract class BaseImageLoaderAdapter extends BaseAdapter {
	protected CacheImage cacheImage;

	public BaseImageLoaderAdapter(Context context) {
		cacheImage = new CacheImage();
	}

	/**
	 * Loads images off the main thread and keeps them in a memory cache. A view remembers the url
	 * it asked for last, so a recycled row never gets the image of the app it showed before.
	 */
	public static class CacheImage {
		private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(50);
		private static final ExecutorService executor = Executors.newFixedThreadPool(2);
		private final Handler handler = new Handler(Looper.getMainLooper());

		public void loadAlbumStreamProfileImage(final String url, final ImageView view) {
			view.setTag(url);
			Bitmap bitmap = cache.get(url);
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
				return;
			}
			view.setImageDrawable(null);
			executor.execute(new Runnable() {
				@Override
				public void run() {
					final Bitmap loaded = download(url);
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (loaded == null) {
								return;
							}
							cache.put(url, loaded);
							if (url.equals(view.getTag())) {
								view.setImageBitmap(loaded);
							}
						}
					});
				}
			});
		}

		private static Bitmap download(String url) {
			try (InputStream input = new URL(url).openStream()) {
				return BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				return null;
			}
		}
	}
}
