package com.sijiu7.user;

/** Stand-in for the SDK's sign-in request. */
public class LoginInfo
{
	public void setAppid(int v) {}
	public void setAppkey(String v) {}
	public void setAgent(String v) {}
	public void setServer_id(String v) {}
	public void setOritation(String v) {}
}
