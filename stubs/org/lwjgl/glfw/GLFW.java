// Stand-in for LWJGL's GLFW key codes the mod names.
package org.lwjgl.glfw;

public final class GLFW {
	public static final int GLFW_KEY_H = 72;
}
