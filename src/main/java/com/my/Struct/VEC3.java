package com.my.Struct;

/** A 3D vector: x and y on the field, z for the depth order. */
public class VEC3 {
	public float x;
	public float y;
	public float z;

	public VEC3(float p_fX, float p_fY, float p_fZ)
	{
		x = p_fX;
		y = p_fY;
		z = p_fZ;
	}

	/** Every call returns a new object, so it can serve as a field initialiser. */
	public static VEC3 zero()
	{
		return new VEC3(0.0f, 0.0f, 0.0f);
	}
}
