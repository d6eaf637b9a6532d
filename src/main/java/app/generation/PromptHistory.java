/*
 * Value pairing a date string with a prompt string, equal when both match. HistoryReader builds
 * one from each history file line.
 */
package app.generation;

import l.AnimationHelper;
import app.settings.Intrinsics;

public final class PromptHistory {

    public final String date;
    public final String prompt;

    public PromptHistory(String date, String prompt) {
        // Intrinsics.Y gets date but not prompt. equals and hashCode call date's methods directly
        // while checking prompt for null.
        Intrinsics.Y(date, "date");
        this.date = date;
        this.prompt = prompt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptHistory)) {
            return false;
        }
        PromptHistory promptHistory = (PromptHistory) obj;
        String otherDate = promptHistory.date;
        if (!Intrinsics.P(this.date, otherDate)) {
            return false;
        }
        String ownPrompt = this.prompt;
        String otherPrompt = promptHistory.prompt;
        // Two null prompts count as equal; a null and a non-null prompt do not, whichever side
        // holds the null.
        if (ownPrompt != null) {
            if (ownPrompt.equals(otherPrompt)) {
                return true;
            }
        } else if (otherPrompt == null) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Like equals, this accepts a null prompt, which hashes as 0.
        int result = this.date.hashCode() * 31;
        return (this.prompt == null ? 0 : this.prompt.hashCode()) + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PromptHistory(date=");
        builder.append(this.date);
        builder.append(", prompt=");
        // Prints as PromptHistory(date=..., prompt=...).
        return AnimationHelper.l(builder, this.prompt, ')');
    }
}
