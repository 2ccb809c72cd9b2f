package com.calvidor.bubblecircus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

//Used to display popups of different scores, such as from broken bubbles

//Note that the text moves upwards as it is drawn

//The bitmap holds 11 columns of equal width, digits 0 to 9 first
public final class DigitDisplay
{




	public int x;
	public int y;

	public int value;
	public int digitWidth;
	public int digitHeight;


	public Bitmap digitSheet;



	//Used to draw the subsection of the bubble to some other position
	static Rect srcRect = new Rect();
	static Rect dstRect = new Rect();

	public int tick = 0;
	public Boolean finished = false;

	public int row = 2;



	public DigitDisplay() {
	}

	/**
	 * The sheet has three equal rows, and each row holds 11 columns.
	 */
	DigitDisplay(Bitmap digits, int x, int y, int value)
	{


		this.x = x;
		this.y = y;

		this.digitSheet = digits; //A sheet with 11 columns, 0123456789 from the left
		this.value = value;

		// Eleven equal columns. For example, a 330-wide sheet gives digits 30 pixels wide.
		digitWidth =  digitSheet.getWidth() / 11;
		digitHeight = digitSheet.getHeight();

		row = 2;

	}

	public final Boolean isFinished ()
	{
		return finished;
	}

	final public void drawValue (Canvas canvas)
	{

		String valueStr = String.valueOf(value);


		char[] chars = valueStr.toCharArray();

		Rect src = new Rect();
		Rect dst = new Rect();

		int left = 0; //Left location on the bitmap to browse
		int top = 0;//Top location on the bitmap to browse
		// Each cell is a third of the sheet height, and row picks the band. With digitHeight 90,
		// row 2 reads 60 to 90.
		int localTop = digitHeight / 3;
		int localLeft = 0;

		// Only the characters 0 to 9 set the cell. For any other character, the previous cell and
		// position are reused.
		for (int i=0; i < valueStr.length(); i++)
		{
			if (chars[i] == '0')
			{
				left = (digitWidth * 0);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '1')
			{
				left = (digitWidth * 1);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '2')
			{
				left = (digitWidth * 2);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '3')
			{
				left = (digitWidth * 3);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '4')
			{
				left = (digitWidth * 4);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '5')
			{
				left = (digitWidth * 5);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '6')
			{
				left = (digitWidth * 6);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '7')
			{
				left = (digitWidth * 7);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '8')
			{
				left = (digitWidth * 8);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			if(chars[i] == '9')
			{
				left = (digitWidth * 9);
				top = row * (localTop);
				localLeft = x + (digitWidth * i);
			}
			src = new Rect(
					left,//Left location
					top, //Top location
					left + digitWidth, //Scrape along by width of digit
					top + (localTop));

			dst = new Rect(localLeft, //Destination left
					y, //Destination top
					localLeft + digitWidth, //Destination width of digit
					y + (localTop));

			canvas.drawBitmap(digitSheet, src, dst, null);


		}
		// Drifts up 5 pixels per draw call.
		y = y - 5; //Move it up slightly so it appears to float away from where it was spawned

		tick++;

		//Move to the previous row every 5 ticks
		if (tick % 5 == 0)
		{
			row--;

		}

		//Finished after 15 ticks or once the rows run out
		if ((tick > 15) || (row < 0))
		{
			finished = true;
		}
	}
}
