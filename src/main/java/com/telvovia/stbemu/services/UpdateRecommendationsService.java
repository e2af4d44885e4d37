package com.telvovia.stbemu.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.recommendations.RecommendationBuilder;
import com.telvovia.stbemu.logging.TagLogger;

import java.io.IOException;
import java.util.List;

import net.digitalstb.R;

public class UpdateRecommendationsService extends IntentService {
	
	private static final TagLogger LOG = TagLogger.create(UpdateRecommendationsService.class);
	
	protected DatabaseSession database;
	
	/**
	 * A constructor is required, and must call the super IntentService(String)
	 * constructor with a name for the worker thread.
	 */
	public UpdateRecommendationsService() {
		super("RecommendationService");
		ComponentHolder.getComponent().inject(this);
	}
	
	/**
	 * The IntentService calls this method from the default worker thread with
	 * the intent that started the service. When this method returns, IntentService
	 * stops the service, as appropriate.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		LOG.debug("Updating recommendation cards");
		final List<DBProfile> profiles = database.queryAll(DBProfile.class);

		final NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			RecommendationBuilder builder = new RecommendationBuilder()
					.setContext(getApplicationContext());

			int count = 0;
			for (DBProfile profile: profiles) {
				LOG.debug("Recommendation - " + profile.getName());

				// The app name goes in the card text and the profile name in the title.
				String title = getApplicationContext().getString(R.string.app_name);
				String name = profile.getName();

				if (!title.equals(name)) {
					String fullTitle = title + " : " + name;
				}

				Notification notification = builder.setBackgroundImage(profile.getScreenshot())
						.setGroupSummary2(count == 0)
						.setPriority2(3 - count)
						.setTitle(name)
						.setSmallIcon2(R.drawable.ic_live_tv_black_18dp)
						.setText(title)
						.setContentIntent2(createContentIntent(profile)).build2();

				try {
					// The count doubles as the notification id, so each run replaces the earlier
					// cards with ids 0 to 2 instead of adding more.
					notificationManager.notify(count, notification);
				}catch (RuntimeException e){
					e.printStackTrace();
				}
				count++;

				// Returning here skips any profiles left after the third card.
				if (count >= 3) { // at most three recommendation cards
					return;
				}
			}
		}catch (IOException e) {
			LOG.error("Unable to update recommendation");
			e.printStackTrace();
		}
	}


	/**
	 * Creates pending intent which will be attached to notification
	 *
	 * @param profile selected profile
	 * @return notification {@link android.app.PendingIntent pending intent}
	 */
	private PendingIntent createContentIntent(final DBProfile profile) {
		final Intent openIntent = new Intent(this, MainActivity.class);

		openIntent.putExtra("profile-id", profile.getId());

		// The parent stack of MainActivity is added so that Back from the opened profile goes to
		// the app's normal parent screen.
		final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addParentStack(MainActivity.class);
		stackBuilder.addNextIntent(openIntent);

		// Unique action per profile
		openIntent.setAction(Long.toString(profile.getId()));

		return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

}
