/*
 * Adapter bound to one MainActivity: a(Object) casts its input to ReleaseListResponse and returns
 * what that activity's queryUpdates produces for it, and each create call makes a new instance.
 */
package com.telvovia.stbemu.activities;

import c.b.d.e_2;

import com.telvovia.stbemu.update.model.ReleaseListResponse;

final class MainActivityMapper implements e_2
{
	private final MainActivity activity;

	private MainActivityMapper(final MainActivity activity)
	{
		this.activity = activity;
	}

	public static e_2 create(final MainActivity activity)
	{
		return new MainActivityMapper(activity);
	}

	@Override
	public Object a(final Object data) throws Exception
	{
		return activity.queryUpdates((ReleaseListResponse)data);
	}
}
