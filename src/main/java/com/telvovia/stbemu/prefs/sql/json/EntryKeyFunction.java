/*
 * Stateless shared stream function that maps a Map.Entry to its key; AccountSet.firstKey uses it
 * to pull out an account name.
 */
package com.telvovia.stbemu.prefs.sql.json;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryKeyFunction implements Function
{
	private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

	private EntryKeyFunction()
	{}

	public static Function getInstance()
	{
		return INSTANCE;
	}

	@Override
	public Object apply(Object value)
	{
		return ((Map.Entry) value).getKey();
	}
}
