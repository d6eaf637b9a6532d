/*
 * Formats messages with an optional prefix and passes them, tagged and stamped with the current
 * wall-clock time, to the g method of an i_2 delegate. Debug output is gated by the delegate's
 * level held in b, while warnings and errors are sent without any level check.
 */
package app.logging;

import b4.i_2;

import java.io.PrintWriter;
import java.io.StringWriter;

import l.q_2;

public final class TaggedLogger {
    public final i_2 delegate;
    public final String prefix;
    public final String tag;

    public TaggedLogger(i_2 delegate, String tag, String prefix) {
        this.delegate = delegate;
        this.tag = tag;
        this.prefix = prefix;
    }

    public final String formatMessage(String message, Object... args) {
        if (args.length > 0) {
            // Formatting only happens when arguments are given, so a lone '%' in a message without
            // arguments is not parsed.
            message = String.format(message, args);
        }
        String prefix = this.prefix;
        return prefix != null ? q_2.i(prefix, " - ", message) : message;
    }

    public final boolean isLoggable() {
        // True only when the delegate's level is DEBUG, the lowest ordinal; any other level
        // suppresses logDebug.
        return ((LogLevel) this.delegate.b).ordinal() <= LogLevel.DEBUG.ordinal();
    }

    public final void logDebug(Exception e, String message, Object... args) {
        if (isLoggable()) {
            String formattedMessage = formatMessage(message, args);
            if (e != null) {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                formattedMessage = formattedMessage + "\n" + stringWriter;
            }
            this.delegate.g(LogLevel.DEBUG, this.tag, formattedMessage, System.currentTimeMillis());
        }
    }

    public final void logError(String message, Throwable error) {
        String formattedMessage = formatMessage(message, new Object[0]);
        StringWriter stringWriter = new StringWriter();
        // error must be non-null; its stack trace follows the message after a newline.
        error.printStackTrace(new PrintWriter(stringWriter));
        this.delegate.g(LogLevel.ERROR, this.tag, formattedMessage + "\n" + stringWriter, System.currentTimeMillis());
    }

    public final void logWarning(String message) {
        this.delegate.g(LogLevel.WARN, this.tag, formatMessage(message, new Object[0]), System.currentTimeMillis());
    }
}
