package app.handlers;

import app.dialog.FirstConnectDialog;

import top.zenrazo.proxy.HomeActivity;

public final class RefreshCallback implements FirstConnectDialog.FirstConnectCallback {

	public final HomeActivity activity;

	/**
	 Lets the {@link HomeActivity} proceed.
	 */
	@Override
	public final void refresh() {
		// Touches HomeActivity's static state before proceeding.
		int i = HomeActivity.ZERO_VALUE;
		// Called from the dialog callback; it runs on whatever thread invokes refresh.
		activity.proceed();
	}

	public RefreshCallback(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
}
