package com.sijiu7.common;

/** Stand-in for the SDK's exit listener. */
public interface ExitListener
{
	void fail(String msg);

	void ExitSuccess(String msg);
}
