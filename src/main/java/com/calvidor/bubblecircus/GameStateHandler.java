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
            view.showButtons();
            view.hideMessage();
            view.hideHud();
            view.titleText.setVisibility(View.INVISIBLE);
            view.hintText.setVisibility(View.INVISIBLE);

            view.backgroundImage.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_GAMING")
        {
            view.hideButtons();
            view.hideMessage();
            view.hideHud();

            view.backgroundImage.setVisibility(View.INVISIBLE);
            view.hintText.setVisibility(View.INVISIBLE);

            if(view.thread.getCombo() < 10)
            {
                view.label = "00000" + view.thread.getCombo();
            }
            if(view.thread.getCombo() >= 10 && view.thread.getCombo() < 100)
            {
                view.label = "0000" + view.thread.getCombo();
            }
            if(view.thread.getCombo() >= 100 && view.thread.getCombo() < 1000)
            {
                view.label = "000" + view.thread.getCombo();
            }
            if(view.thread.getCombo() >= 1000 && view.thread.getCombo() < 10000)
            {
                view.label = "00" + view.thread.getCombo();
            }
            if(view.thread.getCombo() >= 10000 && view.thread.getCombo() < 100000)
            {
                view.label = "0" + view.thread.getCombo();
            }
            if(view.thread.getCombo() >= 100000)
            {
                view.label = "" + view.thread.getCombo();
            }
            view.titleText.setText(
                    view.label);
            view.titleText.setVisibility(View.VISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        if(m.getData().getString("score") != null)
        {
            view.titleText.setText(m.getData().getString("score"));
            view.titleText.setVisibility(View.VISIBLE);
            view.hideButtons();
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LEVELLING")
        {

            view.messageText.setText(
                    "  LEVEL " + m.getData().getString("level"));

            view.showMessage();
            view.hideButtons();
            view.hideHud();
            view.hintText.setVisibility(View.INVISIBLE);
            view.titleText.setVisibility(View.INVISIBLE);
            view.backgroundImage.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
        if(m.getData().getString("STATE") == "STATE_LOOSING")
        {
            view.hideButtons();
            view.hideHud();
            view.hideMessage();
            view.titleText.setVisibility(View.INVISIBLE);
            view.hintText.setVisibility(View.INVISIBLE);
            view.backgroundImage.setVisibility(View.VISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_SCORING")
        {

            view.levelText.setText("LEVEL " + " " + m.getData().getString("level"));
            view.levelText.setTextSize(view.screenHeight / 20);
            view.livesText.setText("BUBBLES        " + m.getData().getString("nbBallsExploded"));
            view.livesText.setTextSize(view.screenHeight / 30);
            view.timeText.setText("TIME          " + m.getData().getString("currentStringTime"));
            view.timeText.setTextSize(view.screenHeight / 30);
            view.scoreText.setText("SCORE   " + m.getData().getString("score"));
            view.scoreText.setTextSize(view.screenHeight / 30);

            view.showHud();
            view.titleText.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);

            view.requestLayout();
        }

        if(m.getData().getString("STATE") == "STATE_ENDING")
        {
            view.continueText.setVisibility(View.INVISIBLE);
            view.levelText.setTextSize(view.screenHeight / 30);
            view.levelText.setText("END OF THE JOURNEY");
            view.livesText.setTextSize(view.screenHeight / 40);
            view.livesText.setText("Bolly Bolly did not find his parents.\nHe should continue his travel in Bubble Circus 2.\nThis is the end of the normal Game.\nCongratulations, you can now replay any levels.");

            view.timeText.setText("");
            view.scoreText.setText("");

            view.showHud();
            view.continueText.setVisibility(View.INVISIBLE);
            view.titleText.setVisibility(View.INVISIBLE);
            view.adView.setVisibility(View.VISIBLE);
            view.thread.gameOver2 = true;
            view.requestLayout();
        }
    }



}
