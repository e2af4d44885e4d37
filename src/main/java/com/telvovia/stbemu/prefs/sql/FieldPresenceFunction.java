/*
 * Stream mapping function that turns a greenDAO property into the owner's hasField result, so
 * contains() can report whether the entity class declares that field.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;

import org.greenrobot.greendao.Property;

final class FieldPresenceFunction implements Function
{

	private final SqlPreferences owner;

	private FieldPresenceFunction(SqlPreferences owner)
	{
		this.owner = owner;
	}

	public static Function of(SqlPreferences owner)
	{
		return new FieldPresenceFunction(owner);
	}

	@Override
	public Object apply(Object f)
	{
		return owner.hasField((Property) f);
	}
}
