/*
 * Applies game state changes to the game view's overlays on the handler's thread. Each message
 * carries a Bundle whose STATE entry chooses which banners, menus and labels are shown or hidden,
 * and the level, score and time text come from other entries. Every branch is a separate if, so
 * one message can trigger several branches, and each branch ends with requestLayout. STATE_ENDING
 * also sets the game thread's finished flag.
 */
package com.calvidor.bubblecircus;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class GameStateHandler extends Handler
{
    final GameView view;

    GameStateHandler(GameView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message m) {
        // STATE is compared with ==, so a branch runs only when the sender stored the very same
        // String instance, such as the same literal. An equal string built separately matches no
        // branch.
        if(m.getData().getString("STATE") == "STATE_PAUSED")
        {
            view.showPauseMenu();
            view.hideLevelBanner();
            view.hideScoring();
            view.scoreLabelText.setVisibility(View.INVISIBLE);
            view.loadingText.setVisibility(View.INVISIBLE);

            view.levelFailedImage.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_GAMING")
        {
            view.hidePauseMenu();
            view.hideLevelBanner();
            view.hideScoring();

            view.levelFailedImage.setVisibility(View.INVISIBLE);
            view.loadingText.setVisibility(View.INVISIBLE);

            // Pads the score with zeros to six digits. For example, 42 gives 000042 and 12345
            // gives 012345, while 100000 and above are shown unchanged.
            if(view.thread.getScore() < 10)
            {
                view.paddedScore = "00000" + view.thread.getScore();
            }
            if(view.thread.getScore() >= 10 && view.thread.getScore() < 100)
            {
                view.paddedScore = "0000" + view.thread.getScore();
            }
            if(view.thread.getScore() >= 100 && view.thread.getScore() < 1000)
            {
                view.paddedScore = "000" + view.thread.getScore();
            }
            if(view.thread.getScore() >= 1000 && view.thread.getScore() < 10000)
            {
                view.paddedScore = "00" + view.thread.getScore();
            }
            if(view.thread.getScore() >= 10000 && view.thread.getScore() < 100000)
            {
                view.paddedScore = "0" + view.thread.getScore();
            }
            if(view.thread.getScore() >= 100000)
            {
                view.paddedScore = "" + view.thread.getScore();
            }
            view.scoreLabelText.setText(
                    view.paddedScore);
            view.scoreLabelText.setVisibility(View.VISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        // This branch runs for any message with a score entry, including STATE_SCORING messages.
        // The STATE_SCORING branch comes later and hides the label again, so the order of these
        // blocks decides whether the label ends up visible.
        if(m.getData().getString("score") != null)
        {
            view.scoreLabelText.setText(m.getData().getString("score"));
            view.scoreLabelText.setVisibility(View.VISIBLE);
            view.hidePauseMenu();
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LEVELLING")
        {

            // A missing level entry is printed as null.
            view.levelText.setText(
                    "  LEVEL " + m.getData().getString("level"));

            view.showLevelBanner();
            view.hidePauseMenu();
            view.hideScoring();
            view.loadingText.setVisibility(View.INVISIBLE);
            view.scoreLabelText.setVisibility(View.INVISIBLE);
            view.levelFailedImage.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LOOSING")
        {
            view.hidePauseMenu();
            view.hideScoring();
            view.hideLevelBanner();
            view.scoreLabelText.setVisibility(View.INVISIBLE);
            view.loadingText.setVisibility(View.INVISIBLE);
            view.levelFailedImage.setVisibility(View.VISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_SCORING")
        {

            view.levelScoreText.setText("LEVEL " + " " + m.getData().getString("level"));
            // Text sizes follow the screen height: the title uses a twentieth and the other lines
            // a thirtieth. For example, 800 pixels gives 40 and 26, which setTextSize reads as
            // scaled pixels.
            view.levelScoreText.setTextSize(view.screenHeight / 20);
            view.ballsText.setText("BUBBLES        " + m.getData().getString("nbBallsExploded"));
            view.ballsText.setTextSize(view.screenHeight / 30);
            view.timeText.setText("TIME          " + m.getData().getString("currentStringTime"));
            view.timeText.setTextSize(view.screenHeight / 30);
            view.scoreText.setText("SCORE   " + m.getData().getString("score"));
            view.scoreText.setTextSize(view.screenHeight / 30);

            view.showScoring();
            view.scoreLabelText.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);

            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_ENDING")
        {
            view.continueText.setVisibility(View.INVISIBLE);
            // The scoring panel is reused for the end screen, with smaller text and the time and
            // score lines blanked.
            view.levelScoreText.setTextSize(view.screenHeight / 30);
            view.levelScoreText.setText("END OF THE JOURNEY");
            view.ballsText.setTextSize(view.screenHeight / 40);
            view.ballsText.setText("Bolly Bolly did not find his parents.\nHe should continue his travel in Bubble Circus 2.\nThis is the end of the normal Game.\nCongratulations, you can now replay any levels.");

            view.timeText.setText("");
            view.scoreText.setText("");

            view.showScoring();
            // continueText is hidden again after showScoring, so it ends up hidden whatever
            // showScoring set.
            view.continueText.setVisibility(View.INVISIBLE);
            view.scoreLabelText.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.thread.gameFinished = true;
            view.requestLayout();
        }
    }



}
