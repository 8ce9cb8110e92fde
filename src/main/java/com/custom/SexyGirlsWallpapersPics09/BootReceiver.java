/*
 * On each broadcast it receives, builds a SendDroid client and a LeadBolt AdController from
 * account numbers in string resources, and asks the controller to load a notification. Nothing is
 * read from the intent.
 */
package com.custom.SexyGirlsWallpapersPics09;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.senddroid.SendDroid;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// *** Inizializza SendDroid ***********************************************************
		String NumSendDroid = context.getString(R.string.NumeroSendDroid);
		// The SendDroid object is only constructed and is never referenced again.
		SendDroid sendDroid = new SendDroid(context, NumSendDroid, context.getPackageName(), true);
		// **** Fine Inizializza SendDroid *****************************************************

		// *** Inizializza LeadBolt N1 *******************************************************
		String NumLeadBoltN = context.getString(R.string.NumeroLeadBoltN);
		AdController LeadBoltViewN = new AdController(context, NumLeadBoltN);
		LeadBoltViewN.loadNotification();
		// *** Fine Inizializza LeadBolt1 ***************************************************

	}

}
