/*
 * Severity levels ordered from most to least verbose; callers compare them by ordinal.
 */
package app.logging;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
