/*
 * Singleton holding the assistant's user settings, with one fixed key per setting plus a
 * per-service key made of "SERVICE_" and the service name. Getters supply defaults when nothing is
 * saved: the device locale's language tag for speech and TTS, 50 for hotword sensitivity, 1.0 for
 * pitch and speed, 5 RSS items, a Wikipedia address template and a Dialogflow host and port.
 * Languages are stored hyphenated, so getSpeechRecognitionLocale can split them into language and
 * country.
 */
package io.soltatro.assistant.core;

import java.util.Locale;

public class SoltatroPrefs extends SharedPrefsManger {
	/**
	 * Built when the class loads, and the superclass captures App.context at that moment.
	 * App.context must be set before SoltatroPrefs is first used.
	 */
	private static SoltatroPrefs instance = new SoltatroPrefs();

	private static final String LANGUAGE = "LANGUAGE";
	private static final String LANGUAGE_TTS = "LANGUAGE_TTS";
	private static final String LANGUAGE_SPEECH_RECOGNITION = "LANGUAGE_SPEECH_RECOGNITION";

	private static final String CONTINUOUS_CONVERSATION = "CONTINUOUS_CONVERSATION";
	private static final String AUTO_LISTEN_ON_START = "AUTO_LISTEN_ON_START";

	private static final String TTS_PITCH = "TTS_PITCH";
	private static final String TTS_SPEED = "TTS_SPEED";

	private static final String SALUTATION = "SALUTATION";

	private static final String HOTWORD_ENABLED = "HOTWORD_ENABLED";
	private static final String HOTWORD_SENSITIVITY = "HOTWORD_SENSITIVITY";
	private static final String HOTWORD_RUNNING = "HOTWORD_RUNNING";
	private static final String ONBOARDING_DONE = "ONBOARDING";

	private static final String RSS_MAX_COUNT = "RSS_MAX_COUNT";
	private static final String WIKIPEDIA_URL = "WIKIPEDIA_URL";
	private static final String DIALOGFLOW_ENDPOINT = "DIALOGFLOW_ENDPOINT";

	private static final String RUN_COUNTER = "RUN_COUNTER";
	private static final int INTERESTIAL_AD_FREQUENCY = 4;
	private static final String INTERESTIAL_AD_COUNTER = "INTERESTIAL_AD_COUNTER";

	private static final String DEFAULT_BOT = "DEFAULT_BOT";

	/**
	 * Returned by getDefaultBot when no bot has been saved.
	 */
	private static final String SOLTATRO_BOT_TOKEN = "YOUR_BOT_TOKEN";
	private static final String PREFER_EXTERNAL_SERVICES = "PREFER_EXTERNAL_SERVICES";

	private SoltatroPrefs() {

	}

	public static SoltatroPrefs get() {
		return instance;
	}

	/*
	 * Language settings
	 */

	public void setPreferExternalServices(boolean shouldPrefer) {
		// Defaults to false when never saved.
		save(PREFER_EXTERNAL_SERVICES, shouldPrefer);
	}

	public boolean isPreferExternalServices() {
		return load(PREFER_EXTERNAL_SERVICES, false);
	}

	/**
	 * Set the speech recognition language, stored with '_' replaced by '-'.
	 */
	public void setSpeechRecognitionLanguage(String language) {
		// For example, "en_US" is saved as "en-US". A null language throws NullPointerException.
		save(LANGUAGE_SPEECH_RECOGNITION, language.replace("_", "-"));
	}

	public String getSpeechRecognitionLanguage() {
		// The default comes from the device locale, for example "en-US".
		return load(LANGUAGE_SPEECH_RECOGNITION, Locale.getDefault().toLanguageTag());
	}

	public void setTtsLanguage(String language) {
		save(LANGUAGE_TTS, language.replace("_", "-"));
	}

	public String getTtsLanguage() {
		return load(LANGUAGE_TTS, Locale.getDefault().toLanguageTag());
	}

	/**
	 * Get the language that was set by the user.
	 */
	public String getLanguagePref() {
		// Returns null when nothing is saved under LANGUAGE.
		return load(LANGUAGE, null);
	}

	public Locale getSpeechRecognitionLocale() {
		String lang = getSpeechRecognitionLanguage();
		if (lang != null) {
			// For example, "de-AT" gives Locale("de", "AT") and "fr" gives Locale("fr"). With
			// "zh-Hans-CN" the second part, "Hans", becomes the country and "CN" is dropped.
			String[] langs = lang.split("-");
			if (langs.length < 2) {
				return new Locale(langs[0]);
			}
			return new Locale(langs[0], langs[1]);
		} else {
			// Reached only if the stored value is null, since the getter otherwise falls back to
			// the device tag.
			return Locale.getDefault();
		}
	}

	public void setSalutation(String salutation) {
		save(SALUTATION, salutation);
	}

	public String getSalutation() {
		return load(SALUTATION, null);
	}

	/*
	 * Service settings
	 */

	public boolean isServiceEnabled(String service) {
		// Every service counts as enabled until it is switched off. The key for "weather" would be
		// "SERVICE_weather".
		return load("SERVICE_" + service, true);
	}

	public void setServiceEnabled(String service, boolean setting) {
		save("SERVICE_" + service, setting);
	}

	/*
	 * Voice settings
	 */

	public void setHotwordEnabled(boolean enabled) {
		save(HOTWORD_ENABLED, enabled);
	}

	public void setHotwordSensitivity(int sensitivity) {
		save(HOTWORD_SENSITIVITY, sensitivity);
	}

	public boolean isHotwordEnabled() {
		return load(HOTWORD_ENABLED, false);
	}
	public int getHotwordSensitivity() {
		// The default is 50. No range is enforced on save or load.
		return load(HOTWORD_SENSITIVITY, 50);
	}

	public void setTtsPitch(float pitch) {
		save(TTS_PITCH, pitch);
	}

	public float getTtsPitch() {
		// 1.0 is the normal pitch and rate for Android TextToSpeech.
		return loadFloat(TTS_PITCH, 1.0f);
	}

	public void setTtsSpeed(float speed) {
		save(TTS_SPEED, speed);
	}

	public float getTtsSpeed() {
		return loadFloat(TTS_SPEED, 1.0f);
	}

	public void setAutoListenOnStartEnabled(boolean autoListenOnStart) {
		save(AUTO_LISTEN_ON_START, autoListenOnStart);
	}

	public boolean isAutoListenOnStartEnabled() {
		return load(AUTO_LISTEN_ON_START, false);
	}

	/**
	 * Despite the method name, this writes the CONTINUOUS_CONVERSATION key. Auto-listen on start
	 * is a separate key.
	 */
	public void setAutoListenEnabled(boolean continuousConversation) {
		save(CONTINUOUS_CONVERSATION, continuousConversation);
	}

	public boolean isAutoListenEnabled() {
		return load(CONTINUOUS_CONVERSATION, false);
	}

	public void setHotwordRunning(boolean hotwordRunning) {
		// Persisted, so the flag outlives the process until it is set again.
		save(HOTWORD_RUNNING, hotwordRunning);
	}

	public boolean isHotwordRunning() {
		return load(HOTWORD_RUNNING, false);
	}

	public boolean isOnboardingDone() {
		// Stored under the key "ONBOARDING".
		return load(ONBOARDING_DONE, false);
	}

	public void setOnboardingDone(boolean done) {
		save(ONBOARDING_DONE, done);
	}

	/*
	 * Assistant settings
	 */

	public void setRssMaxCount(int rssMaxCount) {
		save(RSS_MAX_COUNT, rssMaxCount);
	}

	public int getRssMaxCount() {
		// Defaults to 5 items.
		return load(RSS_MAX_COUNT, 5);
	}

	/**
	 * The wiki's address, formatted with the scheme (%1$s) and the subdomain (%2$s), e.g. "https" and "cs".
	 */
	public void setWikipediaUrl(String wikipediaUrl) {
		save(WIKIPEDIA_URL, wikipediaUrl);
	}

	public String getWikipediaUrl() {
		return load(WIKIPEDIA_URL, "%1$s://%2$s.wikipedia.org");
	}

	/**
	 * The bot's Dialogflow API as host:port.
	 */
	public void setDialogflowEndpoint(String endpoint) {
		save(DIALOGFLOW_ENDPOINT, endpoint);
	}

	public String getDialogflowEndpoint() {
		// Default is Google's Dialogflow host on the TLS port 443.
		return load(DIALOGFLOW_ENDPOINT, "dialogflow.googleapis.com:443");
	}

	/*
	 * Ads
	 */

	public int incrementRunCounter() {
		// Read, increment, then save: the first call turns 0 into 1, then saves and returns 1. Two
		// concurrent calls can both read the same count.
		int count = load(RUN_COUNTER, 0);
		save(RUN_COUNTER, ++count);
		return count;
	}

	public int getRunCount() {
		// Reads 1 before any increment, the same value the first incrementRunCounter call returns.
		return load(RUN_COUNTER, 1);
	}

	public boolean shouldShowInterestialAd() {
		// The run counter and ad frequency are not consulted.
		return true; // Ads always ON
	}

	/*
	 * Developer
	 */

	public void setDefaultBot(String defaultBot) {
		save(DEFAULT_BOT, defaultBot);
	}

	public String getDefaultBot() {
		// Falls back to SOLTATRO_BOT_TOKEN when no bot is saved.
		return load(DEFAULT_BOT, SOLTATRO_BOT_TOKEN);
	}
}
