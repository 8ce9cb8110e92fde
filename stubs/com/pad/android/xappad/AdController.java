// Stand-in dell'SDK LeadBolt: non mostra pubblicità e non usa la rete, registra solo la chiamata.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {

	private final String numero;

	public AdController(Context context, String numero) {
		this.numero = numero;
		Log.i("LeadBolt", "AdController " + numero);
	}

	public void loadNotification() {
		Log.i("LeadBolt", "loadNotification " + numero);
	}
}
