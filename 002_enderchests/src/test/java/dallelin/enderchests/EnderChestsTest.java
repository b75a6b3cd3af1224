/*
 * Integration tests that start one server in a temporary world, join two players and use chests,
 * bags and the pouch through the server's interaction calls. The results are then read from block
 * entities, from ChestHelper and from the client. All tests share the server, the world and the
 * players, so each test places its chests at a fresh x with a code of its own and sets back any
 * config value it changes. The restart test replaces server, level and the players, so the helpers
 * read the static fields each time instead of keeping copies.
 */
package dallelin.enderchests;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import mcjty.theoneprobe.TheOneProbe;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.client.Localization;
import dallelin.enderchests.client.gui.GuiEnderChest;
import dallelin.enderchests.client.gui.Textures;
import dallelin.enderchests.common.block.BlockEnderChest;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;
import host.Launcher;

class EnderChestsTest
{
	@TempDir
	static Path world;
	static MinecraftServer server;
	static ServerLevel level;
	static ServerPlayer alice, bob;
	static Minecraft mc = Minecraft.m_91087_();
	/**
	 * place adds 3 before using it, so chests go to x 3, 6, 9 and so on and never meet blocks
	 * placed by earlier tests.
	 */
	static int nextX;

	@BeforeAll
	static void start()
	{
		server = Launcher.startServer(world);
		level = server.m_129783_();
		alice = server.joinPlayer("Alice");
		bob = server.joinPlayer("Bob");
	}

	/**
	 * Clears state left by an earlier test: it calls m_20260_(false), which several tests switch
	 * to true, and m_6915_ on both players.
	 */
	@BeforeEach
	void stand()
	{
		for (ServerPlayer player : List.of(alice, bob))
		{
			player.m_20260_(false);
			player.m_6915_();
		}
	}

	@AfterAll
	static void stop()
	{
		server.stop();
	}

	/**
	 * A null owner gives a public chest item. With an owner, the item carries the owner's
	 * m_142081_ string, which is the value the tests compare with getOwnerID, plus an extra
	 * Items.f_42415_ stack that the break test later sees dropped.
	 */
	static ItemStack chest(String code, Player owner)
	{
		Item item = Item.m_41439_(Values.blockEnderChest);
		return owner == null ? StackHelper.create(item, code, null) : StackHelper.create(item, code, owner.m_142081_().toString(), new ItemStack(Items.f_42415_));
	}

	// Places the chest on a stone block of its own, facing down, and gives its position.
	static BlockPos place(ItemStack stack)
	{
		BlockPos stone = new BlockPos(nextX += 3, 0, 0);
		level.m_46597_(stone, Blocks.f_50069_.m_49966_());
		alice.m_21008_(InteractionHand.MAIN_HAND, stack);
		alice.f_8941_.m_7179_(alice, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(stone), Direction.UP, stone, false));
		return stone.m_7494_();
	}

	// Stands the player in front of the chest, looking at it at the given height in sixteenths.
	static BlockHitResult aim(Player player, BlockPos pos, double height)
	{
		// x is centred on the block and z is 1.5 blocks on the negative side. y is pos y +
		// height/16 minus m_20192_(), so height 8 gives pos y + 0.5 minus that value. The ray runs
		// 5 blocks along m_20154_ against OUTLINE shapes, so it can land on the lid or on a single
		// ring.
		player.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + height / 16 - player.m_20192_(), pos.m_123343_() - 1.5, 0, 0);
		Vec3 eye = player.m_146892_();
		return player.m_20193_().m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
	}

	static void use(ServerPlayer player, BlockPos pos, double height, ItemStack held)
	{
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.f_8941_.m_7179_(player, level, held, InteractionHand.MAIN_HAND, aim(player, pos, height));
	}

	static void useItem(ServerPlayer player, ItemStack held)
	{
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.f_8941_.m_6261_(player, level, held, InteractionHand.MAIN_HAND);
	}

	static TileEntityEnderChest tile(BlockPos pos)
	{
		return (TileEntityEnderChest) level.m_7702_(pos);
	}

	static void assertError(ServerPlayer player, String key)
	{
		// Only the last recorded packet is checked, so the expected error must be the last thing
		// sent to that player; the expected text is the localized key wrapped in the formatting
		// codes shown.
		List<?> sent = player.f_8906_.f_9742_.sent;
		assertEquals("§c§l" + Localization.get(key) + "§r", ((ClientboundChatPacket) sent.get(sent.size() - 1)).message().getString());
	}

	@Test
	void placedChestsShareOneInventoryByOwnerAndCode()
	{
		// "1a" is expected back as "01A", so first and second share one public inventory. "01B"
		// and alice's own "01A" each get a separate one, because inventories are keyed by owner
		// and code.
		BlockPos first = place(chest("1a", null)), second = place(chest("01A", null)), other = place(chest("01B", null)), own = place(chest("01A", alice));
		assertEquals("01A", tile(first).getCode());
		assertEquals(alice.m_142081_().toString(), tile(own).getOwnerID());

		use(alice, first, 8, ItemStack.f_41583_);
		alice.m_150109_().m_6836_(8, new ItemStack(Items.f_42415_, 5));
		((GuiEnderChest) mc.f_91080_).clickSlot(89, 0, ClickType.QUICK_MOVE);
		// GUI_STYLE is global config, so after each style's texture is checked the style is set
		// back to DEFAULT for later tests.
		for (Configuration.Menu_GUI.STYLE style : Configuration.Menu_GUI.STYLE.values())
		{
			Configuration.GUI_STYLE.enderchest.set(style);
			assertNotNull(getClass().getResource("/assets/enderchests/" + Textures.ENDERCHEST.get().m_135815_()), style.name());
		}
		Configuration.GUI_STYLE.enderchest.set(Configuration.Menu_GUI.STYLE.DEFAULT);

		assertEquals(5, tile(second).getChest().m_8020_(0).m_41613_());
		assertTrue(tile(other).getChest().m_8020_(0).m_41619_());
		assertTrue(tile(own).getChest().m_8020_(0).m_41619_());

		BlockState down = level.m_8055_(first), north = down.m_61124_(BlockEnderChest.FACING, Direction.NORTH);
		// A horizontal facing turns with the rotation, so NORTH turned 90 clockwise becomes EAST,
		// while DOWN turned 180 stays DOWN.
		assertEquals(Direction.EAST, down.m_60734_().m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(BlockEnderChest.FACING));
		assertEquals(Direction.DOWN, down.m_60734_().m_6843_(down, Rotation.CLOCKWISE_180).m_61143_(BlockEnderChest.FACING));
	}

	@Test
	void sneakingWithAPersonalOrTeamItemClaimsAPublicChest()
	{
		BlockPos pos = place(chest("200", null)), teamPos = place(chest("201", null));
		alice.m_20260_(true);
		// With personal chests switched off, the claim fails with the disabled error. With the
		// team item and no team, it fails with the no-team error and the chest stays public.
		Configuration.ACCESS_SETTINGS.allowPersonalChests.set(false);
		use(alice, pos, 8, new ItemStack(Items.f_42415_));
		assertError(alice, "error.enderchests.chest.private.disabled.txt");
		Configuration.ACCESS_SETTINGS.allowPersonalChests.set(true);
		use(alice, teamPos, 8, new ItemStack(Items.f_42616_));
		assertError(alice, "error.dallelin.team.noteam.txt");
		assertTrue(tile(teamPos).isPublic());

		// A stack of 2 shows that a claim takes exactly one item and leaves 1 in the hand.
		use(alice, pos, 8, new ItemStack(Items.f_42415_, 2));
		assertEquals(alice.m_142081_().toString(), tile(pos).getOwnerID());
		assertEquals(1, alice.m_21205_().m_41613_());
		server.m_129896_().m_6546_("Alice", server.m_129896_().m_83492_("blue"));
		// Once alice is added to "blue", the team item makes the chest a team chest whose owner id
		// is the team name with a leading "#".
		use(alice, teamPos, 8, new ItemStack(Items.f_42616_));
		assertTrue(tile(teamPos).isTeam());
		assertEquals("#blue", tile(teamPos).getOwnerID());

		// bob is refused both opening alice's chest and upgrading it: the capacity of code 200
		// stays at 9 and each attempt sends the denied error.
		use(bob, pos, 8, ItemStack.f_41583_);
		assertNull(bob.f_36096_);
		assertError(bob, "error.multistorage.chest.private.denied.txt");
		bob.m_20260_(true);
		use(bob, pos, 8, new ItemStack(Items.f_42584_));
		assertEquals(9, ChestHelper.getCapacity(level, tile(pos).getOwnerID(), "200"));
		assertError(bob, "error.multistorage.chest.private.denied.txt");
	}

	@Test
	void capacityItemsEnlargeTheChestUpToTheMaximum()
	{
		BlockPos pos = place(chest("300", null));
		alice.m_20260_(true);
		// Capacity starts at 9 and is expected to become 12, 21 and 24. The fourth item repeats
		// the third, so it is refused with the upgrade_used error and the capacity stays at 24.
		int[] expected = {12, 21, 24, 24};
		Item[] upgrades = {Items.f_42584_, Items.f_42545_, Items.f_42748_, Items.f_42748_};
		for (int i = 0; i < 4; i++)
		{
			use(alice, pos, 8, new ItemStack(upgrades[i]));
			assertEquals(expected[i], ChestHelper.getCapacity(level, "all", "300"));
		}
		assertError(alice, "error.enderchests.chest.upgrade_used.txt");
		// With the maximum lowered to 27, three more items leave the capacity at 27 and no higher;
		// the maximum is set back to 54 before the check.
		Configuration.UPGRADE_SETTINGS.chestSizeMax.set(27);
		use(alice, pos, 8, new ItemStack(Items.f_42686_));
		use(alice, pos, 8, new ItemStack(Items.f_42584_));
		use(alice, pos, 8, new ItemStack(Items.f_42584_));
		Configuration.UPGRADE_SETTINGS.chestSizeMax.set(54);
		assertEquals(27, ChestHelper.getCapacity(level, "all", "300"));
	}

	@Test
	void aDyeOnARingChangesThatDigitOfTheCode()
	{
		BlockPos pos = place(chest("400", null));
		ChestHelper.getChest(level, "all", "4E0").m_6836_(0, new ItemStack(Items.f_42415_));
		alice.m_20260_(true);
		// The chest faces down, so by HitBoxHelper its rings sit at heights 1 to 3, 5 to 7 and 9
		// to 11 from the bottom. Height 4 falls between two rings and changes nothing, while
		// height 6 hits the middle ring and turns 400 into 4E0.
		use(alice, pos, 4, new ItemStack(Items.f_42497_));
		assertEquals("400", tile(pos).getCode());
		use(alice, pos, 6, new ItemStack(Items.f_42497_));
		// Applied where the digit already has that colour, the second dye is expected to keep its
		// count of 1.
		ItemStack dye = new ItemStack(Items.f_42497_);
		use(alice, pos, 6, dye);
		alice.m_20260_(false);
		assertEquals("4E0", tile(pos).getCode());
		assertEquals(1, dye.m_41613_());
		int[] heard = {0};
		// The block placed to the east counts calls to its m_6861_ override, and marking the
		// shared 4E0 inventory is expected to reach it exactly once.
		level.m_46597_(pos.m_142300_(Direction.EAST), new Block(Block.Properties.m_60939_(Material.f_76278_))
		{
			@Override
			public void m_6861_(BlockState state, Level world, BlockPos at, Block neighbor, BlockPos from, boolean moving) { heard[0]++; }
		}.m_49966_());
		ChestHelper.getChest(level, "all", "4E0").m_6596_();
		assertEquals(1, heard[0]);

		use(alice, pos, 8, ItemStack.f_41583_);
		assertEquals(Items.f_42415_, alice.f_36096_.f_38839_.get(0).m_7993_().m_41720_());
	}

	@Test
	void aBagLinkedToAChestOpensItsInventoryFromAfar()
	{
		BlockPos pos = place(chest("500", alice));
		tile(pos).getChest().m_6836_(0, new ItemStack(Items.f_42415_));
		alice.m_20260_(true);
		// The bag is linked by using it while aiming at the chest, and the linked stack is then
		// read back from the hand.
		aim(alice, pos, 8);
		useItem(alice, new ItemStack(Values.itemEnderBag));
		alice.m_20260_(false);
		ItemStack bag = alice.m_21205_();
		assertEquals("500", StackHelper.getCode(bag));
		assertEquals(alice.m_142081_().toString(), StackHelper.getOwnerID(bag));

		// From 100 blocks away, the bag still opens the chest's inventory in both the server menu
		// and the client menu.
		alice.m_7678_(100, 0, 100, 0, 0);
		useItem(alice, bag);
		assertEquals(Items.f_42415_, alice.f_36096_.f_38839_.get(0).m_7993_().m_41720_());
		assertEquals(Items.f_42415_, mc.f_91074_.f_36096_.f_38839_.get(0).m_7993_().m_41720_());

		bob.m_20260_(true);
		aim(bob, pos, 8);
		// bob cannot link a bag to alice's personal chest.
		useItem(bob, new ItemStack(Values.itemEnderBag));
		assertError(bob, "error.enderchests.bag.nolink1.txt");
	}

	@Test
	void thePouchOpensThePlayersOwnEnderInventory()
	{
		alice.m_36327_().m_6836_(0, new ItemStack(Items.f_42415_));
		useItem(alice, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderchests", "ender_pouch"))));
		assertTrue(alice.f_36096_ instanceof ChestMenu);
		// The first slot must hold the very m_36327_ container object of alice.
		assertSame(alice.m_36327_(), alice.f_36096_.f_38839_.get(0).f_40218_);
		assertEquals(1, alice.stats.get(Stats.f_12963_));
	}

	@Test
	void chestsAndSizesSurviveARestartAndTheOldFolderIsMoved()
	{
		BlockPos pos = place(chest("700", null)), own = place(chest("700", alice));
		tile(pos).getChest().m_6836_(3, new ItemStack(Items.f_42415_, 7));
		tile(own).getChest().m_6836_(0, new ItemStack(Items.f_42616_));
		alice.m_20260_(true);
		use(alice, pos, 8, new ItemStack(Items.f_42545_));
		String id = alice.m_142081_().toString();

		// Runs two restarts. After the first stop the data folder is moved to the world root as
		// enderchests, and the next start must bring it back to data/enderchests; the second run
		// is a plain restart. Public chests are saved in [-Public-].dat and owned chests in a file
		// named by the owner id.
		for (int run = 0; run < 2; run++)
		{
			stop();
			File data = world.resolve("data/enderchests").toFile();
			assertTrue(new File(data, "[-Public-].dat").exists());
			assertTrue(new File(data, id + ".dat").exists());
			if (run == 0) world.resolve("data/enderchests").toFile().renameTo(world.resolve("enderchests").toFile());
			start();
			assertTrue(data.exists());
			assertEquals(7, tile(pos).getChest().m_8020_(3).m_41613_());
			// 9 plus the one item used above gives 18, the same step of 9 that took the capacity
			// test from 12 to 21.
			assertEquals(18, ChestHelper.getCapacity(level, "all", "700"));
			assertEquals(Items.f_42616_, tile(own).getChest().m_8020_(0).m_41720_());
		}
	}

	@Test
	void automationAndTheComparatorReadTheSharedInventory()
	{
		BlockPos pos = place(chest("800", null));
		BlockState state = level.m_8055_(pos);
		// Items inserted through the UP capability land in the shared public 800 inventory, and
		// with 64 items in slot 0 m_6782_ is expected to give 2.
		IItemHandler handler = tile(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null);
		assertTrue(handler.insertItem(0, new ItemStack(Items.f_42415_, 64), false).m_41619_());
		assertEquals(64, ChestHelper.getChest(level, "all", "800").m_8020_(0).m_41613_());
		assertEquals(2, state.m_60734_().m_6782_(state, level, pos));

		// With public automation off, the capability is absent and m_6782_ gives 0; the setting is
		// restored afterwards.
		Configuration.ACCESS_SETTINGS.enableAutomationPublic.set(false);
		assertFalse(tile(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).isPresent());
		assertEquals(0, state.m_60734_().m_6782_(state, level, pos));
		Configuration.ACCESS_SETTINGS.enableAutomationPublic.set(true);
	}

	@Test
	void onlyAnEditorBreaksTheChestAndTheSneakingOwnerGetsThePersonalItem()
	{
		BlockPos pos = place(chest("900", alice));
		BlockState state = level.m_8055_(pos);
		// Only the owner gets a clone stack that keeps the owner; bob gets a public item (owner
		// "all") with the same code.
		assertEquals(alice.m_142081_().toString(), StackHelper.getOwnerID(state.m_60734_().getCloneItemStack(state, null, level, pos, alice)));
		assertEquals("all", StackHelper.getOwnerID(state.m_60734_().getCloneItemStack(state, null, level, pos, bob)));
		assertEquals("900", StackHelper.getCode(state.m_60734_().getCloneItemStack(state, null, level, pos, bob)));

		// bob's break attempt fails and the block state stays the same, while alice, with
		// m_20260_(true), succeeds. The drops within one block are expected as the chest item and
		// then the extra stack from chest(), in that order.
		assertFalse(bob.f_8941_.m_9280_(pos));
		assertSame(state, level.m_8055_(pos));
		alice.m_20260_(true);
		assertTrue(alice.f_8941_.m_9280_(pos));
		List<Item> drops = new ArrayList<>();
		level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).forEach(e -> drops.add(e.m_32055_().m_41720_()));
		assertEquals(List.of(Item.m_41439_(Values.blockEnderChest), Items.f_42415_), drops);
	}

	@Test
	void theScreenLaysOutTheSlotsForEachSize()
	{
		BlockPos pos = place(chest("A00", null));
		use(alice, pos, 8, ItemStack.f_41583_);
		ContainerEnderChest menu = (ContainerEnderChest) mc.f_91074_.f_36096_;
		int[] sizes = {9, 18, 30, 54}, lastX = {101, 128, 47, 155}, lastY = {47, 47, 65, 101};
		bob.m_20260_(true);
		for (int i = 0; i < sizes.length; i++)
		{
			// Counts 3 slots per use, the step seen from 9 to 12 in the capacity test: 9 to 18
			// takes three uses, 18 to 30 four and 30 to 54 eight. bob may upgrade here because the
			// chest is public, and one tick lets the client menu follow.
			for (int n = ChestHelper.getCapacity(level, "all", "A00"); n < sizes[i]; n += 3) use(bob, pos, 8, new ItemStack(Items.f_42584_));
			Launcher.tick(server, 1);
			assertEquals(sizes[i], menu.getChestSize());
			assertEquals(lastX[i], menu.f_38839_.get(sizes[i] - 1).f_40220_);
			assertEquals(lastY[i], menu.f_38839_.get(sizes[i] - 1).f_40221_);
			assertTrue(menu.f_38839_.get(sizes[i] - 1).m_6659_());
			if (sizes[i] < 54) assertFalse(menu.f_38839_.get(sizes[i]).m_6659_());
		}
		// Slot 81 is expected at y 87 + 54 + 58 = 199.
		assertEquals(87 + 54 + 58, menu.f_38839_.get(81).f_40221_);
	}

	@Test
	void theClientSeesTheLidTintsPropertiesAndOutlines()
	{
		BlockPos pos = place(chest("B5E", null));
		use(alice, pos, 8, ItemStack.f_41583_);
		// 14 ticks after opening, the first vertex written is expected at y 0.7; 14 ticks after
		// m_6915_, the lid angle is back to 0.
		Launcher.tick(server, 14);
		TileEntityEnderChest client = (TileEntityEnderChest) mc.f_91073_.m_7702_(pos);
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		mc.m_167982_().m_112267_(client, 1F, new PoseStack(), buffers);
		assertEquals(0.7, buffers.buffers.values().iterator().next().vertices.get(0).y(), 1E-6);
		alice.m_6915_();
		Launcher.tick(server, 14);
		assertEquals(0F, client.getLidAngle(1F));

		BlockState state = mc.f_91073_.m_8055_(pos);
		// Tint indices 1 and 3 give blue and red for B5E, and the item B00, which shares only the
		// first digit, gives the same blue for index 1.
		assertEquals(0x0000FF, mc.m_91298_().m_92577_(state, mc.f_91073_, pos, 1));
		assertEquals(0xFF0000, mc.m_91298_().m_92577_(state, mc.f_91073_, pos, 3));
		assertEquals(0x0000FF, mc.getItemColors().m_92676_(chest("B00", null), 1));
		ItemStack bag = StackHelper.create(Values.itemEnderBag, "000", "#blue");
		// A bag whose owner starts with "#" is expected to report 2 for the item property type.
		assertEquals(2F, ItemProperties.m_117829_(Values.itemEnderBag, new ResourceLocation("type")).m_141951_(bag, null, null, 0));

		LocalPlayer player = mc.f_91074_;
		player.m_20260_(true);
		// The client player, with m_20260_(true), aims at the middle ring at height 6. The outline
		// in the m_110504_ buffer is expected to have 24 vertices with Items.f_42497_ in hand and
		// 48 with Items.f_42415_.
		int[] vertices = {24, 48};
		Item[] held = {Items.f_42497_, Items.f_42415_};
		for (int i = 0; i < 2; i++)
		{
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held[i]));
			BlockHitResult hit = aim(player, pos, 6);
			buffers = new MultiBufferSource.BufferSource();
			Camera camera = new Camera();
			camera.m_90575_(mc.f_91073_, player, false, false, 1F);
			MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(camera, hit, new PoseStack(), buffers));
			assertEquals(vertices[i], buffers.buffers.get(RenderType.m_110504_()).vertices.size());
		}
		player.m_20260_(false);
	}

	@Test
	void namesAndTooltipsTellTheKindCodeAndOwner()
	{
		String[] names = {"Ender Chest", "Personal Ender Chest", "Team Ender Bag"};
		// The name follows the owner: no owner gives the plain name, a player id gives Personal
		// and a "#" owner gives Team.
		ItemStack[] stacks = {chest("C01", null), chest("C01", alice), StackHelper.create(Values.itemEnderBag, "C01", "#blue")};
		for (int i = 0; i < 3; i++)
			assertEquals(names[i], stacks[i].m_41786_().getString());

		List<Component> tooltip = new ArrayList<>();
		stacks[1].m_41720_().m_7373_(stacks[1], level, tooltip, TooltipFlag.Default.NORMAL);
		// The tooltip lists the code before the owner, while the probe test expects the reverse
		// order.
		assertEquals(List.of(" Code: C01", " §b[-Alice§b-]§r"), tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void theProbeShowsOwnerAndCode()
	{
		BlockPos pos = place(chest("D00", alice));
		assertEquals(List.of(" §b[-Alice§b-]§r", " Code: D00"), TheOneProbe.probe(alice, level, pos).stream().map(Component::getString).toList());
	}
}
