/*
 * View model that adds nothing to BaseViewModel and only passes the Application to its
 * constructor.
 */
package io.soltatro.assistant.android.viewmodel;

import android.app.Application;

import framework.viewmodel.BaseViewModel;

public class NullViewModel extends BaseViewModel {
	public NullViewModel(Application application) {
		super(application);
	}
}
