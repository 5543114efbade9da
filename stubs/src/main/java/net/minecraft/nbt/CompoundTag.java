// Stands in for Minecraft's CompoundTag: a missing key reads as 0, false or empty.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public boolean contains(String key) { return containsKey(key); }
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
    public boolean getBoolean(String key) { return (boolean) getOrDefault(key, false); }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
}
