/*
 * Each time the media player finishes, this reloads the game's current level track through the
 * game thread and starts playback again.
 */
package com.calvidor.bubblecircus;

import android.media.MediaPlayer;

final class MusicLoopListener implements MediaPlayer.OnCompletionListener
{
    final GameThread game;

    MusicLoopListener(GameThread game) {
        this.game = game;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
                    game.playLevelMusic(game.musicTrack);
                    game.music.start();
    }
}
