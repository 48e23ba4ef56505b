/*
 * Unity activity that keeps the current player's role fields and passes log text to Android's log.
 * Role reports from Unity fill the fields through SetRoleInfo, and UpdateLevel changes only the
 * level. Login and Pay do nothing here. getManifestMeta reads a value from the application's
 * manifest meta-data.
 */
package com.lanbevex.jyjh;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

/** Base of the channel activities. */
public class CommonActivityWithJPush extends UnityPlayerActivity
{
	/**
	 * All eight are text; roleLevel is also set by UpdateLevel as the decimal form of an int.
	 */
	protected String roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName;

	public void Login(){
	}

	public void UpdatePlayerInfo(String strInfo){
		SetRoleInfo(strInfo);
	}

	public void UpdateLevel(int level){
		roleLevel = String.valueOf(level);
	}

	public void CreateRole(String strInfo){
		SetRoleInfo(strInfo);
	}

	public void Pay(String strInfo){
	}

	// roleId roleName roleLevel zoneId zoneName balance vip partyName
	private void SetRoleInfo(String strInfo){
		// Splits on single spaces, so no field may hold a space, and fewer than eight words throws
		// ArrayIndexOutOfBoundsException; extra words are ignored. For example, "7 H 3 2 S 9 1 G"
		// sets roleId 7, roleName H and so on, up to partyName G.
		String[] split = strInfo.split(" ");
		roleId = split[0];
		roleName = split[1];
		roleLevel = split[2];
		zoneId = split[3];
		zoneName = split[4];
		balance = split[5];
		vip = split[6];
		partyName = split[7];
	}

	public void Print(String msg){
		Log.i("CommonActivity", msg);
	}

	public static String getManifestMeta(Context context, String name){
		try {
			// String.valueOf turns an absent key into the text "null"; a real null comes back only
			// when the package is not found.
			return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
