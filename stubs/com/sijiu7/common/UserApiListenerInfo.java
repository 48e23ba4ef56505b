package com.sijiu7.common;

/** Stand-in for the SDK's account listener. */
public class UserApiListenerInfo
{
	public void onLogout(Object plugin) {}
}
