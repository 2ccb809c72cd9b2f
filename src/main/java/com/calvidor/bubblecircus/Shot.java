package com.calvidor.bubblecircus;

//A single shot position and the sprite drawn at it
final class Shot
{

    int x;
    int y;
    boolean active = false;
    public AnimatedSprite target;

    Shot(int x, int y, AnimatedSprite target)
    {
        this.x = x;
        this.y = y;

        this.target = target;

        target.setPosition(x, y);

    }

    public Shot() {
    }

}
