package com.telvovia.stbemu.upnp;

import io.reactivex.ObservableEmitter;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.fs.FolderEntry;

/**
 * Adapter that forwards each received node to the wrapped handler as a FolderEntry.
 */
final class EventConsumer implements Consumer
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
	public static Consumer create(ObservableEmitter handler)
	{
		return new EventConsumer(handler);
	}
	//endregion

	//region Overridden Methods

	@Override
	public void accept(Object node)
	{
		// Non-FolderEntry input fails here with ClassCastException before reaching the handler.
		handler.onNext((FolderEntry)node);
	}
	//endregion

}
