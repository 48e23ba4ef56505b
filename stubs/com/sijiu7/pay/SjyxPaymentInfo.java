package com.sijiu7.pay;

/** Stand-in for the SDK's order. */
public class SjyxPaymentInfo
{
	public void setAppId(int v) {}
	public void setAppKey(String v) {}
	public void setAgent(String v) {}
	public void setServerId(String v) {}
	public void setRolename(String v) {}
	public void setLevel(String v) {}
	public void setRoleid(String v) {}
	public void setGameuid(String v) {}
	public void setProductname(String v) {}
	public void setAmount(String v) {}
	public void setBillNo(String v) {}
	public void setExtraInfo(String v) {}
	public void setUid(String v) {}
	public void setMultiple(int v) {}
	public void setGameMoney(String v) {}
}
