package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's activity. */
public class UnityPlayerActivity extends Activity
{
	{
		UnityPlayer.currentActivity = this;
	}
}
