/*
 * Robolectric tests for NetworkUtil: each case fakes the active network through the shadow
 * ConnectivityManager, then checks the static state field or isDeviceOnline. Because state is
 * shared static data, tests reset or overwrite it before asserting.
 */
package com.qualedex.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A null type clears the active network to model no connection; otherwise it installs a
	 * connected network of that type.
	 */
	private void setNetwork(Integer type) {
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
				type == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, true));
	}

	private int statusFor(Integer type) {
		setNetwork(type);
		NetworkUtil.getConnectivityStatus(context);
		return NetworkUtil.state;
	}

	@Test
	public void sortsActiveNetworkIntoTypes() {
		assertEquals(NetworkUtil.TYPE_WIFI, statusFor(ConnectivityManager.TYPE_WIFI));
		assertEquals(NetworkUtil.TYPE_MOBILE, statusFor(ConnectivityManager.TYPE_MOBILE));
		// Ethernet is expected to count as not connected, since only Wi-Fi and mobile map to their
		// own types.
		assertEquals(NetworkUtil.TYPE_NOT_CONNECTED, statusFor(ConnectivityManager.TYPE_ETHERNET));
		assertEquals(NetworkUtil.TYPE_NOT_CONNECTED, statusFor(null));
	}

	@Test
	public void tellsWhetherDeviceIsOnline() {
		setNetwork(ConnectivityManager.TYPE_WIFI);
		assertTrue(NetworkUtil.isDeviceOnline(context));
		setNetwork(null);
		assertFalse(NetworkUtil.isDeviceOnline(context));
	}

	@Test
	public void connectivityBroadcastRefreshesState() {
		// Reset first so that a pass proves the broadcast changed state, not a value left over
		// from another test.
		NetworkUtil.state = NetworkUtil.TYPE_NOT_CONNECTED;
		setNetwork(ConnectivityManager.TYPE_WIFI);
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Broadcasts are delivered on the main looper, so idling it runs the receiver before the
		// assert.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NetworkUtil.TYPE_WIFI, NetworkUtil.state);
	}
}
