package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;

/**
 * Stateless singleton that calls a() on a subject of type c.b.b.b_2, then logs that the service
 * stopped.
 */
final class RemoteControlStopAction implements Consumer {
	private static final RemoteControlStopAction INSTANCE = new RemoteControlStopAction();
	
	private RemoteControlStopAction() {
	}
	
	public static Consumer getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void accept(final Object subj_) {
		final c.b.b.b_2 subject = (c.b.b.b_2) subj_;
		
		subject.a();
		
		h.a.a_2.a("Service stopped", new Object[0]);
	}
}
