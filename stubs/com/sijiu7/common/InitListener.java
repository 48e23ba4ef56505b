package com.sijiu7.common;

/** Stand-in for the SDK's init listener. */
public interface InitListener
{
	void fail(String msg);

	void Success(String msg);
}
