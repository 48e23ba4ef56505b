/*
 * Sends msg to Unity's SDKManager object, to the method named by type.
 */
package com.lanbevex.jyjh;

import com.unity3d.player.UnityPlayer;

/** Sends messages to Unity. */
public class U3DInterface
{
	public static void SendMessage(MessageType type, String msg)
	{
		UnityPlayer.UnitySendMessage("SDKManager", type.name(), msg);
	}
}
