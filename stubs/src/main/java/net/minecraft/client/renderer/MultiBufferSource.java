// Stands in for Minecraft's MultiBufferSource: what was drawn.
package net.minecraft.client.renderer;

public class MultiBufferSource extends java.util.ArrayList<String> { }
