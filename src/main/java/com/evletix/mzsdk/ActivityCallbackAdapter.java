/*
 * Empty hooks that MZSDK calls only after setActivityCallback registers an instance, so any hook
 * left unoverridden does nothing.
 */
package com.evletix.mzsdk;

/**
 * The game's activity lifecycle as MZSDK forwards it; a plug-in overrides the events it follows.
 */
public class ActivityCallbackAdapter {
	public void onResume() {

	}

	public void onStop() {

	}
}
