// Stand-in for Minecraft's Direction: only its type is used.
package net.minecraft.core;

public enum Direction {
}
