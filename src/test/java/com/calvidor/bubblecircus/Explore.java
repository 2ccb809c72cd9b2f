package com.calvidor.bubblecircus;

import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Explore {
	@Test
	public void explore() throws Exception {
		MainActivity a = GameHost.start();
		GameThread t = GameHost.play(a);
		GameView v = (GameView) a.findViewById(R.id.game);
		GameHost.framesUntil(t, 4, 5);
		GameHost.frames(t, 2);
		System.out.println("banner " + v.messageText.getText() + " vis=" + v.messageText.getVisibility());
		GameHost.framesUntil(t, 5, 300);
		System.out.println("state=" + t.state + " bubbles=" + t.bubbles.size() + " music=" + shadowOf(t.music).getSourceResId() + " playing=" + t.music.isPlaying());
		GameHost.frames(t, 30);
		System.out.println("state=" + t.state + " bubbles=" + t.bubbles.size() + " elapsed=" + t.elapsed + " score " + v.titleText.getText() + " vis " + v.titleText.getVisibility());
		GameHost.touch(v, android.view.MotionEvent.ACTION_DOWN, 50, 100);
		GameHost.touch(v, android.view.MotionEvent.ACTION_UP, 50, 100);
		GameHost.frames(t, 1);
		System.out.println("particles=" + t.particles.size() + " bonuses=" + t.bonuses.size());
		GameHost.frames(t, 5);
		FloatingBall b = (FloatingBall) t.particles.get(0);
		System.out.println("particles=" + t.particles.size() + " bonuses=" + t.bonuses.size() + " ball " + b.x + "," + b.y + " v " + b.velX + "," + b.velY);
		GameHost.frames(t, 60);
		System.out.println("particles=" + t.particles.size() + " bonuses=" + t.bonuses.size()+ " bubbles=" + t.bubbles.size());
	}
}
