/*
 * Process-wide singleton that passes string payloads to the App's appTracker client. sendDelayed
 * schedules a SendMessageTask 500 ms later, and the task calls send, which builds an f_2.a_2 with
 * a(1, payload) and hands the result to client.a. getInstance(Context) must run first.
 */
package com.telvovia.stbemu.messaging;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.a.f_2;
import com.google.android.gms.a.i;
import com.telvovia.stbemu.App;

public class MessageSender
{
	private static volatile MessageSender instance;

	private i client;
	/**
	 * new Handler() binds to the Looper of the thread that builds the singleton, so delayed sends
	 * run on that thread.
	 */
	private Handler handler = new Handler();
	private Context context;

	private MessageSender(final Context context)
	{
		this.context = context;
		this.client = ((App)context).appTracker;
	}

	public static MessageSender getInstance()
	{
		return getInstance(null);
	}

	public static MessageSender getInstance(final Context context)
	{
		// Double-checked locking: the volatile field publishes the finished instance, and the
		// second read under the lock keeps two threads from both creating one.
		MessageSender localInstance = instance;

		if (localInstance == null)
			synchronized (MessageSender.class)
			{
				localInstance = instance;

				if (localInstance == null)
					instance = localInstance = new MessageSender(context);
			}

		if (localInstance.context == null)
			throw new IllegalStateException("Context not set");

		return localInstance;
	}

	public void sendDelayed(final String payload)
	{
		handler.postDelayed(SendMessageTask.create(this, payload), 500L);
	}

	void send(final String payload)
	{
		client.a(
			new f_2.a_2().a(1, payload).a()
		);
	}
}
