package com.telvovia.stbemu.upnp;

import io.reactivex.ObservableEmitter;

import com.b.a.a.b_2;
import com.telvovia.stbemu.fs.FolderEntry;

/**
 * Adapter that forwards each received node to the wrapped handler as a FolderEntry.
 */
final class EventConsumer implements b_2
{
	//region Fields
	private final ObservableEmitter handler;
	//endregion

	//region Constructors
	private EventConsumer(ObservableEmitter handler)
	{
		this.handler = handler;
	}
	//endregion

	//region Creation
	public static b_2 create(ObservableEmitter handler)
	{
		return new EventConsumer(handler);
	}
	//endregion

	//region Overridden Methods

	@Override
	public void a(Object node)
	{
		// Non-FolderEntry input fails here with ClassCastException before reaching the handler.
		handler.onNext((FolderEntry)node);
	}
	//endregion

}
