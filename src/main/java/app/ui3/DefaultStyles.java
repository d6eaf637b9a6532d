/*
 * Holds one ComposeBlock, created when the class initializes, from the default ContentLambdas with
 * a fixed number and a false flag.
 */
package app.ui3;

import app.composable.ComposeBlock;
import app.composable.ComposeBlocks;
import app.compose.ContentLambdas;

public abstract class DefaultStyles {
    public static final ComposeBlock lambda;

    static {
        ContentLambdas content = ContentLambdas.DEFAULT_CONTENT;
        // Reads the field so ComposeBlocks is initialized first.
        Object sentinel = ComposeBlocks.SENTINEL;
        lambda = new ComposeBlock(-563329729, content, false);
    }
}
