package com.sijiu7.common;

/** Stand-in for the SDK's sign-in result, from "uid userName token sign". */
public class LoginMessageInfo
{
	private final String[] account;

	public LoginMessageInfo(String account) { this.account = account.split(" "); }

	public String getResult() { return "success"; }
	public String getMessage() { return "signed in"; }
	public String getUid() { return account[0]; }
	public String getUserName() { return account[1]; }
	public String getToken() { return account[2]; }
	public String getSign() { return account[3]; }
	public String getTimestamp() { return "" + System.currentTimeMillis() / 1000; }
}
