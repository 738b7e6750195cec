/*
 * Broadcast receiver whose every onReceive call, whatever the intent holds, recomputes the shared
 * static NetworkUtil.state from the device's current active network.
 */
package com.qualedex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {

		// Refreshes the cached connectivity state in NetworkUtil
		NetworkUtil.getConnectivityStatus(context);
	}

}
