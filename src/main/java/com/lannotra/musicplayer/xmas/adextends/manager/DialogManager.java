/*
 * Static helpers that build and show dialogs, keeping the current alert and more-apps dialogs in
 * static fields. A new alert is not stacked on a visible one, and the more-apps dialog is replaced
 * on each call. The more-apps dialog reuses the fragment_more_app layout and MoreAppAdapter, and
 * opening a store-type entry sets ConstantConfig.isOnYouTubePlayer, which stops AdsManager from
 * showing interstitials.
 */
package com.lannotra.musicplayer.xmas.adextends.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannotra.musicplayer.xmas.R;
import com.lannotra.musicplayer.xmas.adextends.adapter.MoreAppAdapter;
import com.lannotra.musicplayer.xmas.adextends.model.MoreApp;
import com.lannotra.musicplayer.xmas.adextends.utility.StringUtility;
import com.lannotra.musicplayer.xmas.appConfig.ConstantConfig;

import java.util.ArrayList;

public final class DialogManager {
	
	private static Dialog alertDialog = null;
	private static Dialog customDialog = null;
	private static Dialog popupDialog = null;
	private static Dialog networkDialog = null;
	private static Dialog timeoutDialog = null;
	private static Dialog timeoutRetryDialog = null;
	public static Dialog simpleProgressDialog = null;
	public static Dialog regionDialog = null;
	public static Dialog timeDialog = null;
    
    public static void alert(Context context, int msgID) {
        // A null context returns without showing anything; the dialog built here is not stored, so
        // closeAlertDialog does not reach it.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.text_tittle));
        builder.setMessage(context.getString(msgID));
        builder.setPositiveButton(context.getString(R.string.text_ok), null);
        Dialog dialog = builder.create();
        dialog.show();
    }
    
    public static void alertMessageDialog(Context context, String title, String message, boolean isCheckOut, DialogInterface.OnClickListener onClickListener) {
    	if(context == null) {
    		return;
    	}
		// A new alert is built only when none exists or the previous one is no longer showing, so
		// calls made while one is visible are dropped, their text and listener included.
		if (alertDialog == null || !alertDialog.isShowing()) {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
			alertBuilder.setTitle(title);
			alertBuilder.setMessage(message);
			// isCheckOut decides whether the back key can cancel the dialog.
			alertBuilder.setCancelable(isCheckOut);
			alertBuilder.setPositiveButton(context.getString(R.string.text_ok), onClickListener);
			alertDialog = alertBuilder.create();
			alertDialog.show();
		}
    }
    
    public static void showMoreAppsDialog(final Context context,
			final ArrayList<MoreApp> moreAppList) {
		// Any earlier more-apps dialog is dismissed first, so at most one is tracked.
		if (regionDialog != null) {
			closeRegionDialog();
		}
		regionDialog = new Dialog(context, R.style.X_XmasActionBarDialog);
		regionDialog.setContentView(R.layout.fragment_more_app);
		regionDialog.setTitle(R.string.text_tittle_dialog_recomend);
		
		TextView noAppTxt = (TextView) regionDialog.findViewById(R.id.txt_empty_message);
		ImageView closeAdsDialog = (ImageView) regionDialog.findViewById(R.id.img_close_ads_dialog);
		closeAdsDialog.setVisibility(View.VISIBLE);
		closeAdsDialog.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeRegionDialog();				
			}
		});
		ListView moreAppListView = (ListView) regionDialog.findViewById(R.id.listApps);
		moreAppListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {				
				MoreApp moreAppInfo = moreAppList.get(position);
				if(moreAppInfo.getTypeApp() == 0) {	
					ConstantConfig.isOnYouTubePlayer = true;
					String nameId = StringUtility.getPackageId(moreAppInfo.getLinkRedirect());
					Uri uri = Uri.parse("market://details?id=" + nameId);
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						context.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
					}
				}  else {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppInfo.getLinkRedirect()));
					try {
						context.startActivity(i);
					} catch (ActivityNotFoundException e) {
					}
				}
			}
		});		
		// The adapter is attached only for a non-empty list; otherwise the empty message replaces
		// the list view.
		if (moreAppList.size() > 0) {
			MoreAppAdapter moreAppAdapter = new MoreAppAdapter(context,
					moreAppList);
			moreAppListView.setAdapter(moreAppAdapter);
		} else {
			noAppTxt.setVisibility(View.VISIBLE);
			moreAppListView.setVisibility(View.GONE);
		}
		regionDialog.show();
	}
	
    /**
     * The reference is cleared even if dismiss throws, so the next showMoreAppsDialog always
     * starts fresh.
     */
    public static void closeRegionDialog() {
		if (regionDialog != null) {
			try {
				regionDialog.dismiss();
				regionDialog = null;
			} catch (Exception e) {
				regionDialog = null;
			}
		}
	}
    
    public static  void closeAlertDialog() {
    	// Acts only on a showing alert; a hidden one stays referenced, which alertMessageDialog
    	// treats the same as none.
    	if (alertDialog != null && alertDialog.isShowing()) {
    		try {
    			alertDialog.dismiss();
    			alertDialog = null;
    		} catch (Exception e) {
    		}
    	}
    }
}
