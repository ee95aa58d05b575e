/*
 * Declares an empty class with no members.
 */
package io.soltatro.assistant.routines

class RoutineEditorDialog
