/*
 * Registers a listener with a measurement host: under the lock on the host's pair list it skips a
 * listener already present by equals, else wraps it in a proxy and stores the pair, then registers
 * the proxy on the host's service, falling back to the host's dispatcher if there is no service or
 * the call throws.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import app.measurement.api.MeasurementListener;

import vk.ListenerProxy;
import vk.MeasurementHost;
import vk.DispatchTask;

public final class EventListenerRegistrar {
	public interface OnEventListener extends MeasurementListener {
	}

	public final MeasurementHost host;

	public EventListenerRegistrar(MeasurementHost host) {
		this.host = host;
	}

	public final void registerEventListener(OnEventListener listener) {
		MeasurementHost host = this.host;
		// Throws NullPointerException here if the host is null, before any lock is taken.
		host.getClass();
		ListenerProxy proxy;
		// The pair is stored before any remote call, so a second call with an equal listener
		// returns early even if this registration later fails.
		synchronized (host.listenerPairs) {
			for (int i = 0; i < host.listenerPairs.size(); i++) {
				if (listener.equals(((Pair) host.listenerPairs.get(i)).first)) {
					Log.w("FA", "OnEventListener already registered.");
					return;
				}
			}
			proxy = new ListenerProxy(listener);
			host.listenerPairs.add(new Pair(listener, proxy));
		}
		if (host.service != null) {
			try {
				host.service.registerOnMeasurementEventListener(proxy);
				return;
			} catch (RemoteException
					| BadParcelableException
					| IllegalArgumentException
					| IllegalStateException
					| NetworkOnMainThreadException
					| NullPointerException
					| SecurityException
					| UnsupportedOperationException e) {
				Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
			}
		}
		// Direct registration unavailable or failed: retry through the host's dispatcher.
		host.dispatch(new DispatchTask(host, proxy));
	}
}
