// Stand-in for Minecraft's player: inventory, held items, abilities, open menu and the messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final SimpleContainer enderChestInventory = new SimpleContainer(27);
	public final Map<ResourceLocation, Integer> stats = new HashMap<>();
	public AbstractContainerMenu f_36096_; // containerMenu
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
	}

	public static AttributeSupplier.Builder m_36340_() { // createAttributes
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1D).m_22268_(Attributes.f_22279_, 0.1D);
	}

	public GameProfile m_36316_() { return gameProfile; } // getGameProfile

	@Override
	public Component m_7755_() { return new TextComponent(gameProfile.getName()); }

	public Inventory m_150109_() { return inventory; } // getInventory

	public SimpleContainer m_36327_() { return enderChestInventory; } // getEnderChestInventory

	public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); } // openMenu

	public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); } // awardStat

	public String m_6302_() { return gameProfile.getName(); } // getScoreboardName

	public Abilities m_150110_() { return abilities; } // getAbilities

	@Override
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
		else inventory.f_35976_.set(0, stack);
	}

	public void m_5661_(Component message, boolean actionBar) { messages.add(message); } // displayClientMessage

	@Override
	public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
	}
}
