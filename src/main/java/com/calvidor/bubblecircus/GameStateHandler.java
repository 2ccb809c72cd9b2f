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
        if(m.getData().getString("STATE") == "STATE_PAUSED")
        {
            view.hidePanels();
            view.hideTimer();
            view.hideGameOver();
            view.scoreText.setVisibility(View.INVISIBLE);
            view.timerText.setVisibility(View.INVISIBLE);

            view.gameOverText.setVisibility(View.INVISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_GAMING")
        {
            view.showGame();
            view.hideTimer();
            view.hideGameOver();

            view.gameOverText.setVisibility(View.INVISIBLE);
            view.timerText.setVisibility(View.INVISIBLE);

            if(view.gameThread.getCombo() < 10)
            {
                view.paddedScore = "00000" + view.gameThread.getCombo();
            }
            if(view.gameThread.getCombo() >= 10 && view.gameThread.getCombo() < 100)
            {
                view.paddedScore = "0000" + view.gameThread.getCombo();
            }
            if(view.gameThread.getCombo() >= 100 && view.gameThread.getCombo() < 1000)
            {
                view.paddedScore = "000" + view.gameThread.getCombo();
            }
            if(view.gameThread.getCombo() >= 1000 && view.gameThread.getCombo() < 10000)
            {
                view.paddedScore = "00" + view.gameThread.getCombo();
            }
            if(view.gameThread.getCombo() >= 10000 && view.gameThread.getCombo() < 100000)
            {
                view.paddedScore = "0" + view.gameThread.getCombo();
            }
            if(view.gameThread.getCombo() >= 100000)
            {
                view.paddedScore = "" + view.gameThread.getCombo();
            }
            view.scoreText.setText(
                    view.paddedScore);
            view.scoreText.setVisibility(View.VISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        if(m.getData().getString("score") != null)
        {
            view.scoreText.setText(m.getData().getString("score"));
            view.scoreText.setVisibility(View.VISIBLE);
            view.showGame();
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LEVELLING")
        {

            view.levelText.setText(
                    "  LEVEL " + m.getData().getString("level"));

            view.showLevelBanner();
            view.showGame();
            view.hideGameOver();
            view.timerText.setVisibility(View.INVISIBLE);
            view.scoreText.setVisibility(View.INVISIBLE);
            view.gameOverText.setVisibility(View.INVISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LOOSING")
        {
            view.showGame();
            view.hideGameOver();
            view.hideTimer();
            view.scoreText.setVisibility(View.INVISIBLE);
            view.timerText.setVisibility(View.INVISIBLE);
            view.gameOverText.setVisibility(View.VISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_SCORING")
        {

            view.scoringLevelText.setText("LEVEL " + " " + m.getData().getString("level"));
            view.scoringLevelText.setTextSize(view.textScale / 20);
            view.scoringBubblesText.setText("BUBBLES        " + m.getData().getString("nbBallsExploded"));
            view.scoringBubblesText.setTextSize(view.textScale / 30);
            view.scoringTimeText.setText("TIME          " + m.getData().getString("currentStringTime"));
            view.scoringTimeText.setTextSize(view.textScale / 30);
            view.scoringScoreText.setText("SCORE   " + m.getData().getString("score"));
            view.scoringScoreText.setTextSize(view.textScale / 30);

            view.showScoring();
            view.scoreText.setVisibility(View.INVISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);

            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_ENDING")
        {
            view.continueText.setVisibility(View.INVISIBLE);
            view.scoringLevelText.setTextSize(view.textScale / 30);
            view.scoringLevelText.setText("END OF THE JOURNEY");
            view.scoringBubblesText.setTextSize(view.textScale / 40);
            view.scoringBubblesText.setText("Bolly Bolly did not find his parents.\nHe should continue his travel in Bubble Circus 2.\nThis is the end of the normal Game.\nCongratulations, you can now replay any levels.");

            view.scoringTimeText.setText("");
            view.scoringScoreText.setText("");

            view.showScoring();
            view.continueText.setVisibility(View.INVISIBLE);
            view.scoreText.setVisibility(View.INVISIBLE);
            view.boardLayout.setVisibility(View.VISIBLE);
            view.gameThread.gameOver2 = true;
            view.requestLayout();
        }
    }



}
