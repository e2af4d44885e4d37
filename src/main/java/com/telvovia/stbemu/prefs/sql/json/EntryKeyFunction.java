package com.telvovia.stbemu.prefs.sql.json;

import com.b.a.a.c_2;

import java.util.Map;

/**
 * Extracts the key from a Map.Entry in a stream step.
 */
final class EntryKeyFunction implements c_2
{
	private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

	private EntryKeyFunction()
	{}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}

	@Override
	public Object a(Object value)
	{
		return ((Map.Entry) value).getKey();
	}
}
