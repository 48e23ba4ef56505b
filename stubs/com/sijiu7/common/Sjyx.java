package com.sijiu7.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import java.util.Arrays;

/** Stand-in for the channel SDK: logs role reports and lifecycle; pay closes unpaid. */
public class Sjyx
{
	/** The account signing in, "uid userName token sign"; null cancels. */
	public static String account;
	public static UserApiListenerInfo userListener;

	private static void log(Object... what) { Log.i("Sjyx", Arrays.toString(what)); }

	public static void startWelcomanie(Context c) {}
	public static void applicationInit(Context c) {}
	public static void onCreate(Context c) {}
	public static void setUserListener(UserApiListenerInfo l) { userListener = l; }
	public static void setExtData(Context c, String... data) { log((Object[]) data); }

	public static void initInterface(Context c, int appId, String appKey, String agent, boolean landscape, InitListener l)
	{
		l.Success("init " + appId + " " + appKey);
	}

	public static void login(Context c, LoginInfo info, ApiListenerInfo l)
	{
		l.onSuccess(account == null ? null : new LoginMessageInfo(account));
	}

	public static void payment(Context c, SjyxPaymentInfo info, ApiListenerInfo l)
	{
		l.onSuccess("closed unpaid");
	}

	public static void exit(Context c, ExitListener l) { l.ExitSuccess("exit"); }
	public static void onstop(Context c) { log("onstop"); }
	public static void onRestart(Context c) { log("onRestart"); }
	public static void onDestroy(Context c) { log("onDestroy"); }
	public static void onResume(Context c) { log("onResume"); }
	public static void onPause(Context c) { log("onPause"); }
	public static void onNewIntent(Intent i) { log("onNewIntent"); }
	public static void onActivityResult(Context c, int request, int result, Intent i) { log("onActivityResult", request, result); }
}
