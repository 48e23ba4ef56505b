package com.lanbevex.jyjh;

/** Messages to Unity. */
public enum MessageType
{
	ON_LOGIN,
	ON_LOGOUT
}
