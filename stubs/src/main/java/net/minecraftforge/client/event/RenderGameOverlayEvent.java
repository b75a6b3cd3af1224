// Stand-in for Forge's event fired while the game draws its HUD, one per element each frame.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType { ALL, LAYER }

	private final ElementType type;

	public RenderGameOverlayEvent(ElementType type) { this.type = type; }

	public ElementType getType() { return type; }
}
