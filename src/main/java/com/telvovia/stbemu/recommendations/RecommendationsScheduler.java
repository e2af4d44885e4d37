/*
 * Registers a repeating alarm that starts UpdateRecommendationsService, but only when the
 * recommendations setting is on and the device runs in TV mode. settings is filled by dependency
 * injection in the constructor, before scheduleUpdates can run.
 */
package com.telvovia.stbemu.recommendations;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.services.UpdateRecommendationsService;

public class RecommendationsScheduler
{
	private static final TagLogger log = TagLogger.create(RecommendationsScheduler.class);

	protected Settings2 settings;

	public RecommendationsScheduler()
	{
		ComponentHolder.getComponent().inject(this);
	}

	public void scheduleUpdates(final Context context)
	{
		if (settings.getRecommendationsServiceEnabled())
		{
			log.debug("Scheduling recommendations update");

			if (TvDeviceChecker.isTvDevice(context))
			{
				log.debug("Running on a TV Device");

				AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

				// On the elapsed-since-boot clock, 5_000 means 5 s after boot, which has already
				// passed on a running device, so the first run comes as soon as the system allows.
				// The interval is 30 × 60 × 1000 = 1,800,000 ms. Request code 0 with the same
				// Intent yields the same PendingIntent, so a repeat call replaces this alarm
				// instead of adding a second.
				alarmManager.setInexactRepeating(
					AlarmManager.ELAPSED_REALTIME_WAKEUP,
					5_000,
					30 * 60 * 1000,

					// Schedule update once every 30 mins
					PendingIntent.getService(
						context,
						0,
						new Intent(context, UpdateRecommendationsService.class),
						PendingIntent.FLAG_IMMUTABLE
					)
				);
			}
			else
			{
				log.debug("Running on a non-TV Device");
			}
		}
	}
}
