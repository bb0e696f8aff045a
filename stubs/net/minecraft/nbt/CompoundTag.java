// Stand-in for the game's CompoundTag: named doubles and booleans, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	/**
	 * Writes a count, then for each tag its name, a flag for double and the value; this is not the
	 * game's NBT format.
	 */
	public void write(DataOutput output) throws IOException {
		output.writeInt(tags.size());
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			output.writeUTF(tag.getKey());
			output.writeBoolean(tag.getValue() instanceof Double);
			if (tag.getValue() instanceof Double value)
				output.writeDouble(value);
			else
				output.writeBoolean((Boolean) tag.getValue());
		}
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int count = input.readInt(); count > 0; count--) {
			String key = input.readUTF();
			tag.tags.put(key, input.readBoolean() ? (Object) input.readDouble() : (Object) input.readBoolean());
		}
		return tag;
	}
}
