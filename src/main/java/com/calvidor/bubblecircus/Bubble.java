/*
 * Models one moving, colored game piece: it keeps a fine position in x and y, derives its integer
 * centerX and centerY by dividing by the cell size, and moves by adding gravity and velocity in
 * advance. bounceWalls reflects or drops it at the board edges, collidesWith and collideWith
 * resolve contacts with a sprite or another bubble by color rules, and launch throws it in a
 * random diagonal direction. The draw methods share one rotation state (angle, animStep,
 * rotationMatrix) to play shake, wobble and spin effects, setting the canvas matrix before the
 * sprite is drawn and clearing it afterwards. Attached bubbles form a tree through anchor and
 * children.
 */
package com.calvidor.bubblecircus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

final class Bubble
{
    
    
    /**
     * One Paint shared by every bubble; each debug draw sets its color before use, so the last
     * caller's color stays in effect for all.
     */
    static final Paint labelPaint = new Paint();
    
    
	public AnimatedSprite ballSprite;	
	/**
	 * Optional overlay; drawSprite draws nothing while it is null.
	 */
	public AnimatedSprite targetSprite = null;
	
	public boolean changingKind = false; //set when kind == 9
	public boolean bombKind = false; //set when kind == 8
	public boolean wonderKind = false; //set when kind == 11
	public boolean superKind = false; //set when kind == 12
	public boolean hammerKind = false; //set when kind == 10
	public boolean loveKind = false; //set when kind == 13
	/**
	 * The bubble this one attached to in collideWith; launch clears it, and a finished explosion
	 * in drawState marks it removed too.
	 */
	public Bubble anchor = null;
	
	/**
	 * Board size in the same units as centerX and centerY; bounceWalls measures the edges and
	 * floor against it.
	 */
	int boardWidth;
	int boardHeight;
	
	/**
	 * Parallel arrays filled by setColors: colorImages[i] is the picture for colorTypes[i], and
	 * colorIndex points at the current pair.
	 */
	public Bitmap[] colorImages = null;
	public int[] colorTypes = null;
	public int colorIndex = 0;
	/**
	 * Number of drawSprite calls between target animation frames; the constructor picks 5, 6 or 7.
	 */
	public  int frameInterval = 0;
	
    /**
     * dropped marks a bubble that hit the floor or, for type 7, a side wall low on the board;
     * attached marks one stuck to another bubble. Either one makes isFree false.
     */
    boolean dropped = false;
    boolean attached = false;
    
    /**
     * Depth in the attachment tree: the anchor's depth plus one on attaching, 1 on dropping, 0
     * after launch.
     */
    int chainDepth = 0;
    
    /**
     * Integer position recomputed by advance as x / cellWidth and y / cellHeight, truncated;
     * drawing, hit tests and wall checks all use it.
     */
    public int centerX;
    public int centerY;
    public int radius;
    
	/**
	 * radius times cellWidth, so it shares units with x and y; collideWith divides by it.
	 */
	public double	scaledRadius;
	
	/**
	 * Fine position and velocity in cell-scaled units; boxed, so the no-argument constructor
	 * leaves them null and they must be assigned before advance or collideWith.
	 */
	public Double x;
	public Double y;
	public Double vx;
    public Double vy;
    
    /**
     * Scale between x, y and centerX, centerY; the main constructor overwrites these defaults.
     */
    public double cellWidth = 64;
    public double cellHeight = 64;
    public float friction = 0.0f;
    /**
     * Added to vy on each advance; bounceWalls zeroes it when the bubble drops.
     */
    public float gravity = 0.0f;
    
    /**
     * Bubbles that attached to this one, added in collideWith; a raw list whose entries are cast
     * back to Bubble.
     */
    public ArrayList children;
    public int colorType;
    
    /**
     * Counter ticks between color changes in drawAnimated; setColors replaces the 300 default with
     * 200 to 500.
     */
    int colorPeriod = 300;
    
    /**
     * exploding switches drawState to the explosion frames; doomed is set on every child when that
     * explosion ends.
     */
    boolean exploding = false;
    boolean doomed = false;
    
    Bubble()
    {
    }
    
    /**
     * Grid position and radius are multiplied by cell size to get x, y and scaledRadius. On boards
     * taller than 800 the cell size comes from integer division, so maxWidth 1080 gives 30720 /
     * 1080 = 28 and maxHeight 1920 gives 51200 / 1920 = 26; otherwise both are 64. The kind value
     * sets at most one special flag, and a kind outside 8 to 13 sets none.
     */
    Bubble(int x, int y, int size, int maxWidth, int maxHeight, AnimatedSprite ball, int bubbleType, AnimatedSprite target, int kind)
		{
    	
    	boardWidth = maxWidth;
    	boardHeight = maxHeight;
    	
    	if (boardHeight > 800)
    	{
    		cellWidth = (60 * 512) / maxWidth;
        	cellHeight = (100 * 512) / maxHeight;
    	}
    	else
    	{
    		cellWidth = 64;
        	cellHeight = 64;
    	}
    	
    	
    	centerX = x;
    	centerY = y;
    	radius = size;
        
    	this.x = centerX * cellWidth;
    	this.y = centerY * cellHeight;
		scaledRadius = radius * cellWidth;
				
        children = new ArrayList();
        
        colorType = bubbleType;
        
        ballSprite = ball;
        targetSprite = target;
        
        frameInterval = randomInt(5, 7);
        
        switch (kind)
        {
        case 8:
			bombKind = true;
			break;
        case 9:
			changingKind = true;
			break;
        case 11:
			wonderKind = true;
			break;
        case 12:
			superKind = true;
			break;
        case 10:
			hammerKind = true;
			break;
        case 13:
			loveKind = true;
			break;
        }
        
        // vx always starts at 0.0; vy scales with board height, giving 0.6 * 1600 / 800 = 1.2 on a
        // board 1600 high.
        vx = 0.0 * (float)boardWidth/480.0;
        vy = 0.6 * (float)boardHeight/800.0;
        
        // The int parameters x and y shadow the fields here, so the sprite gets the unscaled
        // constructor arguments, not this.x and this.y.
        ballSprite.setPosition(x, y);
	}
	
    /**
     * Changes the type and the sprite picture together so the drawn color matches colorType, which
     * collideWith compares.
     */
    private void setColor(int type, Bitmap image)
    {
		colorType = type;
		ballSprite.setImage(image);
	}
	
	/**
	 * Returns a speed from 60 up to, but not including, 95.
	 */
	private static double randomSpeed()
	{
		return 60.0 + (35.0 * Math.random());
	}
	
	/**
	 * Inclusive on both ends: the random fraction is scaled by max - min + 1 and truncated, so
	 * randomInt(5, 7) yields 5, 6 or 7 and randomInt(0, 3) yields 0 to 3.
	 */
	private static int randomInt(int min, int max)
	{
		double rand = min + ( Math.random() * ((max - min)+1));
		return (int)rand;
	}

	
	public final int getCenterX()
    {
        return (centerX);
    };
    
    public final Bitmap getColorImage(int index)
    {
        
    	return colorImages[index];
    }
    
    public final void setGravity( float g)
    {
        gravity = g;
    };
    
    /**
     * Draws the target marker unless removed. drawSprite, drawState and drawFalling share one
     * frameCount, so calls to any of them move this cycle; at every frameInterval-th count the
     * target steps to its next frame, wrapping to 0 after the last.
     */
    public final void drawSprite(Canvas c)
    {
    	frameCount++;
    	if (!removed && targetSprite != null)
       	{
    		targetSprite.setPosition( centerX - radius, centerY - radius);
    		if (frameCount % frameInterval == 0)
    		{
    			if (targetSprite.getFrame() < targetSprite.frameCount - 1) targetSprite.nextFrame();
    			else targetSprite.setFrame(0);
    			
    		}
    		if (targetSprite != null) 
    		{
    			// Scaled to the bubble's diameter, with the top-left corner one radius above and
    			// left of the center.
    			targetSprite.drawFrameScaled( c, radius * 2, radius * 2);
    		}
    			
    	}
    }
    
    /**
     * Rotation state shared by all draw methods: angle in degrees, one reusable matrix, and
     * facingRight choosing the sign of each step.
     */
    int angle = 0;
    public Matrix rotationMatrix = new Matrix();
    public Boolean facingRight = true;
    
    /**
     * Draws with any running shake or wobble, then cycles the color. Shake over animStep 1 to 35
     * adds +4 seven times (28), -3 thirteen times (-11) and +1 fifteen times (+4), then resets at
     * 36; wobble adds +15 three times (45), -10 five times (-5), +2 six times (7) and resets at
     * 15. Signs flip when facingRight is false, and every rotation pivots on the center.
     */
    public final void drawAnimated(Canvas c, int counter)
    {
		
		if (!removed)
		{
			if (shaking)
			{
				animStep += 1;
				
				if (animStep < 8)
				{
					rotationMatrix.reset();
					if (facingRight) angle += 4;
					else angle -= 4;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 8 && animStep < 21)
				{
					rotationMatrix.reset();
					if (facingRight) angle -= 3;
					else angle += 3;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 21 && animStep < 36) 
				{
					rotationMatrix.reset();
					if (facingRight) angle += 1;
					else angle -= 1;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}			
				if (animStep >= 36)
				{
					angle = 0;
					shaking = false;
					animStep = 0;
				}
			}
			// Wobble cancels shake; both advance the same animStep, so if both flags are set in
			// one frame the step moves by two.
			if (wobbling)
			{
				shaking = false;
				animStep += 1;
				
				if (animStep < 4)
				{
					rotationMatrix.reset();
					if (facingRight) angle += 15;
					else angle -= 15;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 4 && animStep < 9)
				{
					rotationMatrix.reset();
					if (facingRight)angle -= 10;
					else angle += 10;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 9 && animStep < 15) 
				{
					rotationMatrix.reset();
					if (facingRight) angle += 2;
					else angle -= 2;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				
				if (animStep >= 15)
				{
					angle = 0;
					wobbling = false;
					animStep = 0;
				}
				
			}
			
			ballSprite.setPosition( centerX - radius, centerY - radius);
			ballSprite.drawSized(c);
			
			
			// Clears the rotation so later drawing on this canvas is not rotated.
			c.setMatrix(null);
			
			// Every colorPeriod ticks of the caller's counter the index moves one place and wraps
			// at the end of colorTypes; counter 0 also triggers, so setColors must have filled the
			// arrays before this method first runs.
			if (counter % colorPeriod == 0 )
			{
				
				if (colorIndex < colorTypes.length -1) colorIndex++;
				else colorIndex = 0;
				
				setColor(colorTypes[colorIndex], colorImages[colorIndex]);
			}
					
		}
	}
    
    /**
     * A null argument is ignored, so this cannot clear the anchor; launch and collideWith do that.
     */
    public final void setAnchor (Bubble anchor)
    {	
			if (anchor != null) this.anchor = anchor;	
    }
	
    /**
     * Starts at a random index from 0 to 5, so both arrays need at least six entries, and picks a
     * color period of 200 to 500 ticks for this bubble.
     */
    public final void setColors( Bitmap[] images, int[] types)
    {
    	colorImages = images;
    	colorTypes = types;
    	colorIndex = randomInt(0, 5);
    	setColor( colorTypes[colorIndex], colorImages[colorIndex]);
    	colorPeriod = randomInt(200, 500);
    }
    
    
   
    /**
     * Strict circle overlap on squared distances, with no square root, so touching circles do not
     * count: centers 3 and 4 apart (distance 5) with radius 2 and r 3 give 25 < 25, false.
     */
    public final boolean containsPoint(int px, int py, int r)
    {
        return (((px - centerX) * (px - centerX) + (py - centerY) * (py - centerY)) < ((radius + r) * (radius + r)));
    };
    
    /**
     * Adds the floating ball's velocity, doubled horizontally and times 2.4 vertically, and starts
     * a wobble leaning the way vx now points (left when vx is 0 or negative). A dropped bubble
     * ignores it and returns false.
     */
    public final boolean applyTilt(FloatingBall ball)
    {
    	if (!dropped)
    	{		
    		vx += ball.velX * 2;
    		vy += ball.velY * 2.4; 
    		wobbling = true;

    		if (vx > 0) facingRight = true;
    		else facingRight = false;

    		return true;
    	}
    	return false;
    	
    }
  
    /**
     * The sprite's center is its top-left plus half its size. On overlap this bubble's velocity
     * gets twice the center offset, pushing it away from the sprite; the sprite itself is
     * unchanged.
     */
    public final boolean collidesWith(AnimatedSprite ball)
    {
        int x2 = ball.getX() + (ball.getWidth() / 2);
        int y2 = ball.getY() + (ball.getHeight() / 2);
        
        int xd = centerX - x2;					
        int yd = centerY - y2;
        //circle test against the sprite's center, using half its width as its radius
        int rd = radius + ball.getWidth() / 2;
        
        if (xd * xd + yd * yd < rd * rd)
        {
            vx += xd * 2;
            vy += yd * 2;
            return true;
        }
        return false;
    }
	
	public final int getCenterY()
    {
		return (centerY);
    }
	
	/**
	 * removed hides the bubble from most draw paths and from isFree; frameCount counts calls to
	 * drawSprite, drawState and drawFalling and is never reset here.
	 */
	boolean removed = false;
	int frameCount = 0;
	
	public final void setChainDepth(int num)
	{
		chainDepth = num;
	}
	
	/**
	 * Animation flags; shaking, wobbling and spinning share animStep and angle, and each ends by
	 * resetting them to 0.
	 */
	boolean shaking = false;
	boolean spinning = false;
	boolean wobbling = false;
	int animStep = 0;
	boolean debugVisible = false;
	
	/**
	 * Like drawAnimated but with a longer wobble, a spin, and a debug label instead of color
	 * cycling. The wobble adds +15 on steps 1 to 3, -10 on 4 to 10, +2 on 9 to 18 and +1 on 19 to
	 * 23; steps 9 and 10 fall in two ranges and get both, so the angle passes 45, -5, -21, -5 and
	 * 0, resetting at 24.
	 */
	public final void drawWithEffects(Canvas c)
	{	
		if (!removed)
		{		
			if (shaking)
			{
				animStep += 1;
				
				if (animStep < 8)
				{
					rotationMatrix.reset();
					if (facingRight) angle += 4;
					else angle -= 4;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 8 && animStep < 21)
				{
					rotationMatrix.reset();
					if (facingRight) angle -= 3;
					else angle += 3;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 21 && animStep < 36) 
				{
					rotationMatrix.reset();
					if (facingRight) angle += 1;
					else angle -= 1;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}			
				if (animStep >= 36)
				{
					angle = 0;
					shaking = false;
					animStep = 0;
				}
			}
			if (wobbling)
			{
				shaking = false;
				animStep += 1;
				
				if (animStep < 4)
				{
					rotationMatrix.reset();
					if (facingRight) angle += 15;
					else angle -= 15;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 4 && animStep < 11)
				{
					rotationMatrix.reset();
					if (facingRight)angle -= 10;
					else angle += 10;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 9 && animStep < 19) 
				{
					rotationMatrix.reset();
					if (facingRight) angle += 2;
					else angle -= 2;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 19 && animStep < 24) 
				{
					rotationMatrix.reset();
					if (facingRight) angle += 1;
					else angle -= 1;
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
				}
				if (animStep >= 24)
				{
					angle = 0;
					wobbling = false;
					animStep = 0;
				}
				
			}
			// The four range checks run in sequence on the updated angle, so one frame can climb
			// through several. From 0 facing right the angle goes 56, 112, 168, then 168 becomes
			// 224, 272 and 296 in one frame, then 328, 336, 344, 352 and 360, where it resets.
			// Facing left mirrors this with negative angles.
			if (spinning)
			{
				shaking = false;
				if (facingRight)
				{
					if (angle < 180) angle += 56;
					if (angle >= 180 && angle < 240) angle += 48;
					if (angle >= 240 && angle < 320) angle += 24;
					if (angle >= 320 && angle < 360) angle += 8;
					
					
					rotationMatrix.reset();
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);
					
					if (angle >= 360)
					{
						angle = 0;
						spinning = false;
						animStep = 0;
					}
				}
				if (!facingRight)
				{
					if (angle > -180) angle -= 56;
					if (angle <= -180 && angle > -240) angle -= 48;
					if (angle <= -240 && angle > -320) angle -= 24;
					if (angle <= -320 && angle > -360) angle -= 8;
					
					
					rotationMatrix.reset();
					rotationMatrix.setRotate(angle, centerX, centerY);
					c.setMatrix(rotationMatrix);

					if (angle <= -360)  
					{
						angle = 0;
						spinning = false;
						animStep = 0;
					}
				}
			}
			
			ballSprite.setPosition( centerX - radius, centerY - radius);
			ballSprite.drawSized(c);
			
			c.setMatrix(null);
			
			// Shows chainDepth in white beside the bubble while debugging.
			if (debugVisible)
			{
				labelPaint.setARGB(255, 255, 255, 255);
				String s = "exp : "+chainDepth;
				
				c.drawText(s, 0, s.length(), centerX - radius, centerY, labelPaint);
			}
		
		}
	}
	
   
    
    /**
     * Resolves contact with another bubble in this order: equal colorType removes both; else a
     * love bubble on either side removes both; else type 10 here knocks the other out and bounces
     * this one; else type 10 there removes this one; else a free other bubble exchanges momentum,
     * and a dropped or attached one gets this bubble stuck to it.
     */
    public final void collideWith(Bubble ball)
    {
    	
    	
        if (colorType == ball.colorType)
        {
        	removed = true;
        	ball.removed = true;
        }
        else
        {
        	if (loveKind || ball.loveKind)
        	{
        		removed = true;
            	ball.removed = true;
        	}
        	else
        	{
        		if (colorType == 10)
            	{	
        			ball.removed = true;
        			
        			attached = false;
        			dropped = false;
        			
        			//do collision stuff
        			Double xd, yd;
    	        	
    				xd = (this.x - ball.x);
    	        	yd = (this.y - ball.y);

    	        	// d is the relative velocity projected on the center offset, over one
    	        	// diameter; negative means the bubbles are closing. With this at x 0 moving at
    	        	// vx 5, the other at x 100 at rest, and scaledRadius 50: d = (5 * -100) / 100
    	        	// = -5.
    	        	Double d = ((vx - ball.vx) * xd + (vy - ball.vy) * yd) / (scaledRadius * 2);

    	        	if (d < 0)
    	        	{
    	        		this.vx -= d * xd / (scaledRadius * 1.5);
    	        		this.vy -= d * yd / (scaledRadius * 1.5);
    	        		
    	        		// Whatever the bounce gave, the type 10 bubble then leaves toward smaller
    	        		// x and y, since both velocity parts are made negative.
    	        		vx = -Math.abs(vx);
    	        		vy = -Math.abs(vy);
    	        	}
            		
            		ball.shaking = true;
            		// Clock parity picks the lean direction of the knocked bubble's shake.
            		if (System.currentTimeMillis() % 2 == 0) ball.facingRight = false;
                	else ball.facingRight = true;
            	}
        		else 
            	{
            		if (ball.colorType == 10)
            		{
            			this.removed = true;
            		}
            		else
            		{
            			if (!ball.dropped && !ball.attached)
                    	{
            				//do collision stuff
                			Double xd, yd;
            	        	
            				xd = (this.x - ball.x);
            	        	yd = (this.y - ball.y);

            	        	Double d = ((vx - ball.vx) * xd + (vy - ball.vy) * yd) / (scaledRadius * 2);

            	        	// Only the closing case changes velocity. With the example above both
            	        	// terms are (-5)(-100)/100 = 5, so this goes from 5 to 0 and the other
            	        	// from 0 to 5: the velocities swap along the offset. The divisor uses
            	        	// this bubble's scaledRadius for both.
            	        	if (d < 0)
            	        	{
            	        		this.vx -= d * xd / (scaledRadius * 2);
            	        		this.vy -= d * yd / (scaledRadius * 2);
            	        		
            	        		ball.vx += d * xd / (scaledRadius * 2);
            					ball.vy += d * yd / (scaledRadius * 2);
            	        	}
            	        	
            	        	this.anchor = null;
            	        	
            	        	
            	        	removed = false;
            	        	ball.removed = false;
            	        	
            	        	ball.shaking = true;
            	        	this.shaking = true;
            				
            	        	if (System.currentTimeMillis() % 2 == 0) 
            	        	{
                        		facingRight = true;
                        		ball.facingRight = false;
                        	}
                        	else                         	
                        	{
                        		facingRight = false;
                        		ball.facingRight = true;
                        	}
                    	 
                    	}
                    	else		
                    	{
                    		// Sticking: this bubble stops, joins the other's subtree one level
                    		// deeper, and a type 8 bubble arms its explosion.
                    		vx = 0.0;
                    		vy = 0.0;
                    		
                    		attached = true;
                    		chainDepth = ball.chainDepth + 1;
                    		
                    		if (colorType == 8) exploding = true;
                    		this.anchor = ball;
                    		ball.children.add( this);
                    		launched = false;
                    	}
            		}
            	}
        	}
        	
        }
    }
    
    /**
     * While not exploding, draws frame 0 with the same shake and longer wobble as drawWithEffects.
     * Once exploding it alternates frames 1 and 2 by frameCount parity, and when frameCount passes
     * 150 it removes itself and its anchor and dooms each child; this repeats on every later call,
     * since removed is not checked here.
     */
    public final void drawState( Canvas c)
    {	
    	if (!exploding)
    	{
    		if (shaking)
    		{ 			
    			animStep += 1;
    			
    			if (animStep < 8)
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle += 4;
    				else angle -= 4;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 8 && animStep < 21)
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle -= 3;
    				else angle += 3;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 21 && animStep < 36) 
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle += 1;
    				else angle -= 1;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}			
    			if (animStep >= 36)
    			{
    				angle = 0;
    				shaking = false;
    				animStep = 0;
    			}
    		}
    		if (wobbling)
    		{
    			shaking = false;
    			animStep += 1;
    			
    			if (animStep < 4)
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle += 15;
    				else angle -= 15;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 4 && animStep < 11)
    			{
    				rotationMatrix.reset();
    				if (facingRight)angle -= 10;
    				else angle += 10;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 9 && animStep < 19) 
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle += 2;
    				else angle -= 2;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 19 && animStep < 24) 
    			{
    				rotationMatrix.reset();
    				if (facingRight) angle += 1;
    				else angle -= 1;
    				rotationMatrix.setRotate(angle, centerX, centerY);
    				c.setMatrix(rotationMatrix);
    			}
    			if (animStep >= 24)
    			{
    				angle = 0;
    				wobbling = false;
    				animStep = 0;
    			}
    			
    		}
    	
    		// Frame 0 is the idle picture; frames 1 and 2 are used only by the explosion branch
    		// below.
    		ballSprite.setFrame(0);
    		ballSprite.setPosition( centerX - radius, centerY - radius);
    		ballSprite.drawFrameScaled(c, radius * 2, radius * 2);
    		
    		c.setMatrix(null);
    	}
    	else
    	{
    		frameCount++;
    		if (frameCount % 2 == 0) ballSprite.setFrame(1);
    						else ballSprite.setFrame(2);
    		ballSprite.setPosition( centerX - radius, centerY - radius);
    		ballSprite.drawFrameScaled(c, radius * 2, radius * 2);
    		
    		if (frameCount > 150) //kill the explosion animation
    		{
    			removed = true;
    			if (anchor != null) anchor.removed = true;
    			for (int i = 0; i < children.size(); i++)
    			{
    				((Bubble)children.get(i)).doomed = true;
    			}
    		}
    		
    		if (debugVisible)
    		{
    			labelPaint.setARGB(255, 0, 0, 0);
    			// Debug labels: whether the child list is empty, above the center, and the
    			// launched flag below it.
    			String s = ""+children.isEmpty();

    			c.drawText(s, 0, s.length(), centerX, centerY - radius / 3, labelPaint);
    			
    			s = ""+launched;
    			
    			c.drawText(s, 0, s.length(), centerX, centerY + radius / 3, labelPaint);
    		}
    	}	
	};
    
    public final boolean isFree()
    {
        return (!dropped && !attached && !removed);
    };
    
    public final int getColorType()
    {
        return (colorType);
    };
    
    /**
     * Draws a falling bubble with a gentler wobble: +3 on steps 1 to 4 (12), -2 on 5 to 13 (-6),
     * +1 on 14 to 19 (0), reset at 20. The sprite is drawn on every call, even after removal; once
     * frameCount exceeds 525 (3.5 * 150) the bubble is marked removed.
     */
    public final void drawFalling(Canvas c)
    {
    	if (!removed && wobbling)
    	{
    		shaking = false;
			animStep += 1;
			
			if (animStep < 5)
			{
				rotationMatrix.reset();
				if (facingRight) angle += 3;
				else angle -= 3;
				rotationMatrix.setRotate(angle, centerX, centerY);
				c.setMatrix(rotationMatrix);
			}
			if (animStep >= 5 && animStep < 14)
			{
				rotationMatrix.reset();
				if (facingRight)angle -= 2;
				else angle += 2;
				rotationMatrix.setRotate(angle, centerX, centerY);
				c.setMatrix(rotationMatrix);
			}
			if (animStep >= 14 && animStep < 20) 
			{
				rotationMatrix.reset();
				if (facingRight) angle += 1;
				else angle -= 1;
				rotationMatrix.setRotate(angle, centerX, centerY);
				c.setMatrix(rotationMatrix);
			}
			if (animStep >= 20)
			{
				angle = 0;
				wobbling = false;
				animStep = 0;
			}
			
		}
    	
    	frameCount++;
    	ballSprite.setPosition( centerX - radius, centerY - radius);
		ballSprite.drawSized(c);
		
		c.setMatrix(null);
		if (frameCount > 3.5 * 150) removed = true;
    }
    
    public final int getChainDepth()
    {
        return chainDepth;
    }
    
    public final int getColorIndex()
    {
    	return colorIndex;
    }
    
    public final boolean isChanging()
    {
    	return changingKind;
    }
    public final boolean isBomb()
    {
    	return bombKind;
    }
    public final boolean isWonder()
    {
    	return wonderKind;
    }
    public final boolean isSuper()
    {
    	return superKind;
    }
    public final boolean isHammer()
    {
    	return hammerKind;
    }
    public final boolean isLove()
    {
    	return loveKind;
    }
    
    /**
     * Checks the left wall, then the right, then the floor, then the ceiling, returning at the
     * first wall or floor contact, so only one is handled per call. Type 7 bubbles that reach a
     * side wall below the top fifth (centerY > boardHeight / 5) drop instead of bouncing. Side
     * clamps move centerX only; advance later recomputes it from x. The ceiling reverses upward
     * motion but returns false, as does a removed bubble.
     */
    public final boolean bounceWalls()
    {
        if (!removed)
        {
            if ((centerX - radius) < 0)
                
                if (colorType != 7)
                {
                    vx = Math.abs(vx);
                    centerX = radius;
                    
                   
                    return true;
                }
                else if (colorType == 7)
                {
                    if (centerY > boardHeight / 5)
                    {
                        dropped = true;
                        chainDepth = 1;
                        gravity = 0;
                        vy = vx = 0.0;
                       return true;
                    }
                    else
                    {
                        vx = Math.abs(vx);
                        centerX = radius;
                       
                    return true;
                    }
                    
                }
            
            if (centerX + radius > boardWidth)
                
                if (colorType != 7)
                {
                    vx = -Math.abs(vx);
                    centerX = boardWidth - radius;
                    
                    return true;
                }
                else if (colorType == 7)
                {
                    if (centerY > boardHeight / 5)
                    {
                        dropped = true;
                        chainDepth = 1;
                        gravity = 0;
                        vy = vx = 0.0;
                    
                    return true;
                    }
                    else
                    {
                        vx = -Math.abs(vx);
                        centerX = boardWidth - radius;
                    
                    return true;
                    }
                }
            
            // The floor line sits 45/1024 of the board height above the bottom, in integer math: a
            // board 1024 high gives 1024 - 45 = 979. Hitting it drops the bubble at depth 1 and
            // arms a type 8 bubble's explosion.
            if (centerY + radius > boardHeight - (boardHeight * 45 / 1024))
            {
                dropped = true;
                chainDepth = 1;
                gravity = 0;
                vy = vx = 0.0;
                if (colorType == 8)
                {
                	exploding = true;
                }
                return true;
            }
            else if (centerY < radius)
            {
            	if (vy < 0) vy = -vy;
            }
        }
        
        return false;
    }
    /**
     * One step of motion: gravity goes into vy before the position moves, then the integer center
     * is taken by truncating x / cellWidth, so x 650 with cellWidth 64 gives centerX 10. Clearing
     * launched leaves that flag set only between launch and the next advance.
     */
    public final void advance()
    {	
        
        updateCount++;
        vy += gravity;
        x += vx;
        y += vy;
        
    	centerX = (int) (x / cellWidth);
        centerY = (int) (y / cellHeight);
 
        launched = false;
    }
    
    boolean launched = false;
	int idleTicks = 0;
	
    /**
     * Gives random speeds of 60 to 95 on each axis and picks a quadrant from side: 0 negates vx, 1
     * negates vy, 2 negates both, 3 keeps both positive. It then clears removed, attached,
     * dropped, anchor and chainDepth, so isFree is true again afterwards.
     */
    public final void launch()
    { 
        vx = randomSpeed();
        vy = randomSpeed();
  
		int side = randomInt(0, 3);
		if( side == 0) vx = -vx;

		if( side == 1) vy = -vy;

		if( side == 2) {
			vx = -vx;
			vy = -vy;
		}
		removed = false;
		
		attached = false;
		dropped = false;
		
        launched = true; 
        anchor = null;
        
        chainDepth = 0;
        
        
    }
    
    int updateCount = 0;
}
