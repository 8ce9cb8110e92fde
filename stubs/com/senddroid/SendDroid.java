// Stand-in dell'SDK SendDroid: non mostra pubblicità e non usa la rete, registra solo la chiamata.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class SendDroid {

	public SendDroid(Context context, String numero, String pacchetto, boolean test) {
		Log.i("SendDroid", "avvio " + numero + " per " + pacchetto);
	}
}
