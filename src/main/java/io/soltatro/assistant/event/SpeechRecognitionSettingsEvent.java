/*
 * A LiveEvent with no payload; its class is the whole message.
 */
package io.soltatro.assistant.event;

import framework.event.LiveEvent;

public class SpeechRecognitionSettingsEvent extends LiveEvent {
}
