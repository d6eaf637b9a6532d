/*
 * Keeps a prompt history in the text file that AppStorage.getPromptHistoryFile returns. addPrompt
 * appends one line per prompt, and readHistory parses the lines back into PromptHistory values.
 * Both methods print the stack trace on failure instead of throwing. A missing or unreadable file
 * therefore makes readHistory return only what was parsed before the error, possibly nothing.
 */
package app.generation;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.settings.Intrinsics;

public final class HistoryReader {

    public final Context context;

    public HistoryReader(Activity activity) {
        Intrinsics.Y(activity, "context");
        this.context = activity;
    }

    public final List readHistory() {
        // Filled while reading, so lines parsed before an exception are still returned.
        ArrayList arrayList = new ArrayList();
        try {
            String string = AppStorage.getPromptHistoryFile(this.context).toString();
            FileInputStream fileInputStream = new FileInputStream(string);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // Each line holds the date, a "-", then the prompt text
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                // The date is element 0 of what qc.i_2.K3 returns for the "-" separator. The
                // prompt starts one character past the index qc.i_2.u3 reports for "-".
                String date = (String) qc.i_2.K3(line, new String[]{"-"}).get(0);
                String strSubstring = line.substring(qc.i_2.u3(line, "-", 0, false, 6) + 1);
                Intrinsics.X(strSubstring, "substring(...)");
                arrayList.add(new PromptHistory(date, strSubstring));
            }
            fileInputStream.close();
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xb.p_2.v4(arrayList);
    }

    /** Adds the prompt as a line "<date>-<prompt>", the form readHistory reads, at the end of the file. */
    public final void addPrompt(String prompt) {
        // The second FileWriter argument true opens the file for appending, and try-with-resources
        // closes the writer even when write throws.
        try (java.io.FileWriter writer = new java.io.FileWriter(AppStorage.getPromptHistoryFile(this.context), true)) {
            // Newlines become spaces so a prompt never spans two lines, which readHistory's
            // one-entry-per-line loop depends on.
            writer.write(AppStorage.getTodayDate() + "-" + prompt.replace('\n', ' ') + "\n");
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
