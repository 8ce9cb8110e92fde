// Stand-in dell'SDK AppLovin: non mostra pubblicità e non usa la rete.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

	public static AppLovinSdk getInstance(Context context) {
		Log.i("AppLovin", "getInstance");
		return new AppLovinSdk();
	}
}
