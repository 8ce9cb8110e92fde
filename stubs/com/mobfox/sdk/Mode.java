// Stand-in dell'SDK MobFox: modalità del banner.
package com.mobfox.sdk;

public enum Mode {
	LIVE
}
