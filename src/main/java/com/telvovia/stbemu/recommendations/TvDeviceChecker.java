/*
 * Reports whether the device's UI mode is television, asking UiModeManager only on the first call
 * and caching the answer in a static field for the rest of the process.
 */
package com.telvovia.stbemu.recommendations;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.telvovia.stbemu.logging.TagLogger;

public class TvDeviceChecker
{
	private static final TagLogger log = TagLogger.create(TvDeviceChecker.class);
	/**
	 * null means the mode has not been checked yet.
	 */
	private static Boolean cachedTvMode = null;

	public static boolean isTvDevice(final Context context)
	{
		if (cachedTvMode == null)
		{
			UiModeManager uiModeManager = (UiModeManager)context.getSystemService(Context.UI_MODE_SERVICE);
			cachedTvMode = (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
		}

		return cachedTvMode;
	}
}
