/*
 * Declares an Exception subclass that carries only a message.
 */
package io.soltatro.assistant.core.exception

class PluginException(message: String) : Exception(message)
