/*
 * Fluent builder for a recommendation-category notification. Setters record the title, text, small
 * icon, priority, group-summary flag, click intent and background image URI, and each returns this
 * for chaining. build2 assembles them into a NotificationCompat notification in the "iptv-portals"
 * group. setContext must be called before build2, which reads resources and colors from it.
 */
package com.telvovia.stbemu.recommendations;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import java.io.IOException;

import net.digitalstb.R;

public final class RecommendationBuilder
{
	private String title;
	private String text;
	private String backgroundImage;
	private int smallIconRes;
	/**
	 * 0 is the default notification priority, kept unless setPriority2 changes it.
	 */
	private int priority = 0;
	/**
	 * By default this notification is not the summary of its group.
	 */
	private boolean groupSummary = false;
	private Context context;
	private Bitmap largeIcon;
	private PendingIntent contentIntent;
	private Bundle extras = new Bundle();

	public RecommendationBuilder setContext(final Context context)
	{
		this.context = context;
		return this;
	}

	public RecommendationBuilder setTitle(final String title)
	{
		this.title = title;
		return this;
	}

	public RecommendationBuilder setText(final String text)
	{
		this.text = text;
		return this;
	}

	public RecommendationBuilder setSmallIcon2(final int resId)
	{
		smallIconRes = resId;
		return this;
	}

	public RecommendationBuilder setBackgroundImage(final String url)
	{
		backgroundImage = url;
		return this;
	}

	public RecommendationBuilder setPriority2(final int priority)
	{
		this.priority = priority;
		return this;
	}

	public RecommendationBuilder setContentIntent2(final PendingIntent intent)
	{
		contentIntent = intent;
		return this;
	}

	public RecommendationBuilder setGroupSummary2(final boolean groupSummary)
	{
		this.groupSummary = groupSummary;
		return this;
	}

	public Notification build2() throws IOException
	{
		// The large icon is always decoded from the bundled logo_256 drawable on each build2 call;
		// no setter changes it.
		largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_256);

		// The background image URI travels in the extras bundle under this key; if
		// setBackgroundImage was never called, null is stored.
		extras.putString("android.backgroundImageUri", backgroundImage);

		// Ongoing keeps the user from dismissing the notification, and local-only keeps it off
		// bridged devices; the BigPictureStyle wrapper builds the final Notification from the
		// configured builder.
		return new NotificationCompat.BigPictureStyle(
			new NotificationCompat.Builder(context)
				.setGroup("iptv-portals")
				.setGroupSummary(groupSummary)
				.setContentTitle(title)
				.setContentText(text)
				.setPriority(priority)
				.setLocalOnly(true)
				.setOngoing(true)
				.setColor(context.getResources().getColor(R.color.banner_background))
				.setCategory(Notification.CATEGORY_RECOMMENDATION)
				.setLargeIcon(largeIcon)
				.setSmallIcon(smallIconRes)
				.setContentIntent(contentIntent)
				.setExtras(extras)
		).build();
	}
}
