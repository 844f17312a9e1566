// Stand-in for Forge's CapabilityToken: its type argument names the capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
