// Stand-in for Minecraft's sign block entity: its four lines of text.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
	private final Component[] messages = new Component[4];

	public SignBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58924_, pos, state);
		Arrays.fill(messages, new TextComponent(""));
	}

	/**
	 * Filter flag ignored, unlike Minecraft.
	 */
	public Component m_155706_(int line, boolean filtered) { return messages[line]; } // getMessage

	public void m_59732_(int line, Component message) { messages[line] = message; } // setMessage

	/**
	 * Lines are saved and read as plain strings; Minecraft uses JSON text.
	 */
	@Override
	public void m_142466_(CompoundTag tag) { for (int i = 0; i < 4; i++) messages[i] = new TextComponent(tag.m_128461_("Text" + (i + 1))); }

	@Override
	protected void m_183515_(CompoundTag tag) { for (int i = 0; i < 4; i++) tag.m_128359_("Text" + (i + 1), messages[i].getString()); }
}
