/*
 * Completion listener that releases the MediaPlayer given at construction once playback ends.
 */
package app.generation;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {

    public final int action;

    public final MediaPlayer player;

    public ReleasePlayerListener(MediaPlayer mediaPlayer, int action) {
        this.action = action;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Both branches release the stored player, so action changes nothing, and it is the stored
        // player that is released rather than the mediaPlayer argument.
        switch (this.action) {
            case 0:
                this.player.release();
                return;
            default:
                this.player.release();
                return;
        }
    }
}
