package framework.event

/**
 * A one-shot UI event: a view model publishes it, and the host that subscribed to its class
 * handles it once, on the main thread.
 */
abstract class LiveEvent
