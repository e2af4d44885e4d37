package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;

/**
 * Stateless singleton that calls dispose() on a Disposable, then logs that the service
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
		final io.reactivex.disposables.Disposable subject = (io.reactivex.disposables.Disposable) subj_;
		
		subject.dispose();
		
		h.a.a_2.a("Service stopped", new Object[0]);
	}
}
