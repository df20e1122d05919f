package com.my.Struct;

/** A 2D vector: position or size of a sprite or UI element. */
public class VEC2 {
	public float x;
	public float y;

	public VEC2(float p_fX, float p_fY)
	{
		x = p_fX;
		y = p_fY;
	}

	/** Every call returns a new object, so it can serve as a field initialiser. */
	public static VEC2 zero()
	{
		return new VEC2(0.0f, 0.0f);
	}

	public static VEC2 make(float p_fX, float p_fY)
	{
		return new VEC2(p_fX, p_fY);
	}

	public void set(float p_fX, float p_fY)
	{
		x = p_fX;
		y = p_fY;
	}

	public void setX(float p_fX)
	{
		x = p_fX;
	}
}
