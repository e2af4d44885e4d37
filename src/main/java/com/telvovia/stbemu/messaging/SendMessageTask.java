/*
 * Runnable holding one payload and its MessageSender; when a Handler runs it, the payload goes to
 * the sender's package-private send method.
 */
package com.telvovia.stbemu.messaging;

final class SendMessageTask implements Runnable
{
	private final String message;
	private final MessageSender owner;

	private SendMessageTask(final MessageSender owner, final String message)
	{
		this.owner = owner;
		this.message = message;
	}

	public static Runnable create(final MessageSender owner, final String message)
	{
		return new SendMessageTask(owner, message);
	}

	@Override
	public void run()
	{
		owner.send(message);
	}
}
