/*
 * Classifies the device's active network via ConnectivityManager. getConnectivityStatus stores one
 * of three codes in the static state field instead of returning it, so readers of state see the
 * last call's result, refreshed by NetworkChangeReceiver on broadcasts; isDeviceOnline queries
 * afresh and returns a connected flag without touching state.
 */
package com.qualedex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 0;
	public static int TYPE_NOT_CONNECTED = 2;

	/**
	 * Before any getConnectivityStatus call this is the int default 0, equal to TYPE_MOBILE.
	 */
	public static int state;

	public static void getConnectivityStatus(final Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		if (null != activeNetwork) {
			if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
			{
				state = TYPE_WIFI;
			}
			else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
			{
				state = TYPE_MOBILE;
			}
			else
			{
				state = TYPE_NOT_CONNECTED;
			}
		}
		else
		{
			state = TYPE_NOT_CONNECTED;
		}
	}

	/**
	 * A simple boolean check of the device connectivity state
	 * @param context
	 * @return true if the active network is connected, otherwise false
	 */
	public static boolean isDeviceOnline(final Context context) {
		boolean isConnectionAvail = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo internetInfo = connectivityManager.getActiveNetworkInfo();
			// With no active network internetInfo is null; the resulting exception is caught, so
			// false is returned.
			isConnectionAvail = internetInfo.isConnected();
		} catch( Exception e ) {
			e.printStackTrace();
		}

		return isConnectionAvail;
	}
}
