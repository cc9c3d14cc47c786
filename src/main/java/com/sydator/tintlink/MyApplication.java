/*
 * The application object. It keeps the brightness shared between screens and sends commands to
 * the lights over Bluetooth LE GATT: each light is connected on first use, its services are
 * discovered, and its commands are written one at a time, in order, to the first characteristic
 * that can be written. Commands sent before a light is ready wait in its queue.
 */
package com.sydator.tintlink;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

	/** Brightness bar value kept for later screens. */
	public int whiteBrightnessSeekValue;

	private final Map<String, Light> lights = new HashMap<String, Light>();

	/**
	 * Queues the command for every light in the array. An address the adapter rejects is skipped.
	 */
	public void sendCmd(String[] address, byte[] cmd) {
		for (String a : address) {
			Light light = lights.get(a);
			if (light == null) {
				BluetoothDevice device;
				try {
					device = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice(a);
				} catch (IllegalArgumentException e) {
					continue;
				}
				light = new Light();
				lights.put(a, light);
				device.connectGatt(this, false, light);
			}
			light.send(cmd);
		}
	}

	/** One light's connection and its queue of commands. */
	private static class Light extends BluetoothGattCallback {
		private final ArrayDeque<byte[]> queue = new ArrayDeque<byte[]>();
		private BluetoothGatt gatt;
		private BluetoothGattCharacteristic characteristic;
		private boolean writing;

		synchronized void send(byte[] cmd) {
			queue.add(cmd);
			writeNext();
		}

		private synchronized void writeNext() {
			if (writing || characteristic == null || queue.isEmpty())
				return;
			writing = true;
			characteristic.setValue(queue.poll());
			if (!gatt.writeCharacteristic(characteristic)) {
				writing = false;
				writeNext();
			}
		}

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED)
				gatt.discoverServices();
		}

		@Override
		public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
			for (BluetoothGattService service : gatt.getServices()) {
				for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
					if (characteristic == null && (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
							| BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
						this.gatt = gatt;
						characteristic = c;
					}
				}
			}
			writeNext();
		}

		@Override
		public synchronized void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
			writing = false;
			writeNext();
		}
	}
}
