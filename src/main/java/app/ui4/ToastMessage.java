/*
 * Value record for a toast: a message, a fixed duration and a type code. The only constructor sets
 * duration to 1, so in practice equality and hashing distinguish toasts by message and type alone.
 */
package app.ui4;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;
import app.elraria.HashCombiner;

public final class ToastMessage {
    public final String message;
    public final int duration;
    public final int toastType;

    public ToastMessage(String message, int toastType) {
        this.message = message;
        this.duration = 1;
        this.toastType = toastType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastMessage)) {
            return false;
        }
        ToastMessage message = (ToastMessage) other;
        if (!Intrinsics.areEqual(this.message, message.message)) {
            return false;
        }
        return this.duration == message.duration && this.toastType == message.toastType;
    }

    public final int hashCode() {
        // Calls message.hashCode() directly, so hashing needs a non-null message even though
        // equals compares messages null-safely.
        return Integer.hashCode(this.toastType) + HashCombiner.combine(this.duration, this.message.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text form starts with the label ToastMessageData, not the class name.
        StringBuilder sb = new StringBuilder("ToastMessageData(message=");
        sb.append(this.message);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", toastType=");
        return HashUtils.appendAndClose(sb, this.toastType, ')');
    }
}
