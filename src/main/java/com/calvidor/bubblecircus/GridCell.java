/*
 * Pairs an animated sprite with its grid column and row, plus a locked flag.
 */
package com.calvidor.bubblecircus;

public final class GridCell
{  
	public int column;
    public int row;
    
    public AnimatedSprite sprite;
    
    boolean locked = false;
    
    public GridCell()
    {
    }
    
    /**
     * Maps x to column and y to row; locked stays false.
     */
    GridCell(AnimatedSprite gfx, int x, int y)
	{
		column = x;
		row = y;
		
		sprite = gfx;
	}
}
