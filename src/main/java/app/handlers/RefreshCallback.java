package app.handlers;

import app.dialog.FirstConnectDialog;

import top.zenrazo.proxy.HomeActivity;

public final class RefreshCallback implements FirstConnectDialog.FirstConnectCallback {

	public final HomeActivity activity;

	/**
	 Lets the {@link HomeActivity} connect.
	 */
	@Override
	public final void onConfirm() {
		// Touches HomeActivity's static state before proceeding.
		int i = HomeActivity.ZERO_VALUE;
		// Called from the dialog callback; it runs on whatever thread invokes onConfirm.
		activity.continueConnect();
	}

	public RefreshCallback(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
}
