/*
 * Stands in for the lights under Robolectric, the app's host here: each address's device offers a
 * GATT service with a writable characteristic, connects as soon as the app calls connectGatt, and
 * records every command written to it. It also performs a user's touches on the real views.
 */
package com.sydator.tintlink;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

class Lights {
	final Map<String, List<byte[]>> received = new LinkedHashMap<String, List<byte[]>>();
	final Map<String, BluetoothGatt> gatts = new LinkedHashMap<String, BluetoothGatt>();
	/** Whether a light connects as soon as the app asks; otherwise a test connects it. */
	boolean connectAtOnce = true;
	/** Whether a light holds back its acknowledgement of each write until a test runs it. */
	boolean holdAcks;
	final List<Runnable> acks = new ArrayList<Runnable>();

	Lights(String... addresses) {
		for (final String address : addresses) {
			final List<byte[]> commands = new ArrayList<byte[]>();
			received.put(address, commands);
			if (!BluetoothAdapter.checkBluetoothAddress(address))
				continue; // no light answers there: the app is to skip it
			shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
				final ShadowBluetoothGatt light = shadowOf(gatt);
				BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
				service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
						BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
				light.addDiscoverableService(service);
				final BluetoothGattCallback app = light.getGattCallback();
				light.setGattCallback(new BluetoothGattCallback() {
					@Override
					public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
						app.onConnectionStateChange(g, status, newState);
					}

					@Override
					public void onServicesDiscovered(BluetoothGatt g, int status) {
						app.onServicesDiscovered(g, status);
					}

					@Override
					public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
						commands.add(c.getValue().clone());
						Runnable ack = () -> app.onCharacteristicWrite(g, c, status);
						if (holdAcks)
							acks.add(ack);
						else
							ack.run();
					}
				});
				gatts.put(address, gatt);
				if (connectAtOnce)
					light.notifyConnection(address);
			});
		}
	}

	/** Starts the RGB screen as Android does, with the lights' addresses and the on/off flag. */
	RGBModeActivity start(boolean on) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RGBModeActivity.class);
		intent.putExtra("address", received.keySet().toArray(new String[0]));
		intent.putExtra("light", on);
		return Robolectric.buildActivity(RGBModeActivity.class, intent).setup().get();
	}

	/** A finger's tap in the middle of the view: a disabled view ignores it. */
	static void tap(View view) {
		touch(view, view.getWidth() / 2f, view.getHeight() / 2f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View view, float x, float y, int... actions) {
		for (int action : actions)
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Touches the bar where its thumb stands for the value. */
	static void drag(SeekBar bar, int value, int... actions) {
		float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
		touch(bar, bar.getPaddingLeft() + width * value / bar.getMax(), bar.getHeight() / 2f, actions);
	}
}
