/*
 * Runs the void boss in a real server world and checks its behaviour by ticking the server and
 * reading entities, blocks, packets and health. Each test gets a fresh world. Helpers spawn the
 * boss at (0, 64, 0) with a chosen health and join players at a chosen x with 1000 health. The
 * server and level fields are static but rebound by start(). Config values a test changes are
 * reset in stop(), because the config outlives any single server.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.gui.DMReadBookScreen;
import com.vallenex.dungeonsmod.handlers.*;
import com.vallenex.dungeonsmod.sclasses.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket.Operation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import host.Launcher;

class VoidMasterTest {
	/**
	 * The field is not static, so each test gets its own directory; start() reuses it when a test
	 * restarts the server, which is how persistence is checked.
	 */
	@TempDir
	Path world;
	static MinecraftServer server;
	static ServerLevel level;

	@BeforeEach
	void start() {
		server = Launcher.startServer(world);
		level = server.m_129783_();
	}

	@AfterEach
	void stop() {
		server.stop();
		// The config is global, so this puts back the values the other tests assume: scaling on
		// and legendary chance 10.
		DungeonsModConfig.COMMON.scalingDifficulty.set(true);
		DungeonsModConfig.COMMON.legendaryLootChance.set(10);
	}

	/**
	 * Used between rounds so that bosses and lasers from one round are not counted in the next.
	 */
	static void clear() { level.getAllEntities().forEach(Entity::m_146870_); }

	static EntityVoidMaster boss(float health) {
		// Health is set last, after spawn setup. The first player to track the boss can still heal
		// it, which several tests undo after one tick.
		EntityVoidMaster boss = EntityRegistries.VOIDMASTER.m_20615_(level);
		boss.m_7678_(0, 64, 0, 0, 0);
		boss.m_6518_(level, null, MobSpawnType.COMMAND, null, null);
		level.m_7967_(boss);
		boss.m_21153_(health);
		return boss;
	}

	static ServerPlayer player(String name, double x, boolean invulnerable) {
		ServerPlayer player = server.joinPlayer(name);
		player.m_6034_(x, 64, 0);
		// Damage is read as a drop from 1000. The third argument goes to the abilities field
		// f_35934_, and tests that measure damage pass false.
		player.m_21051_(Attributes.f_22276_).m_22100_(1000);
		player.m_21153_(1000);
		player.m_150110_().f_35934_ = invulnerable;
		return player;
	}

	static void assertAt(Vec3 expected, Entity entity) { assertEquals(0, expected.m_82554_(entity.m_20182_()), 1e-6); }

	static <T extends Entity> List<T> all(Class<T> type) { return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList(); }

	static List<ClientboundBossEventPacket> bossPackets(ServerPlayer player) {
		// These are the boss event packets recorded on the player's connection, in send order, so
		// the last one is the newest.
		return player.f_8906_.f_9742_.sent.stream().filter(ClientboundBossEventPacket.class::isInstance).map(ClientboundBossEventPacket.class::cast).toList();
	}

	// Distance of a resting hand from the point it is placed around.
	static double restDistance(EntityVoidMaster boss, EntityExtraPart hand) {
		// Compares the hand raised by 3 with the boss raised by 4.5; a resting hand sits 15 from
		// that point.
		return new Vec3(hand.m_20185_(), hand.m_20186_() + 3, hand.m_20189_()).m_82554_(boss.m_20182_().m_82520_(0, 4.5, 0));
	}

	@Test
	void spawnedBossHasItsHandsStaysHomeAndShowsItsBar() {
		EntityVoidMaster boss = boss(750);
		// The parts come in a fixed order, right hand first, and are already in the level right
		// after spawning.
		assertEquals(List.of("rightHand", "leftHand"), boss.getCustomParts().stream().map(EntityExtraPart::getPartName).toList());
		assertTrue(all(EntityExtraPart.class).containsAll(boss.getCustomParts()));
		Launcher.tick(server, 1);
		for (EntityExtraPart hand : boss.getCustomParts()) {
			assertEquals(EntityExtraPart.ExtraPartType.VOIDHAND, hand.getPartType());
			assertEquals(15, restDistance(boss, hand), 1e-3);
		}
		assertTrue(boss.getCustomParts().get(0).m_20189_() > 5 && boss.getCustomParts().get(1).m_20189_() < -5);

		boss.m_6034_(20, 70, 20);
		Launcher.tick(server, 1);
		// Moved 20 blocks away, the boss is back at its spawn point after a single tick.
		assertAt(new Vec3(0, 64, 0), boss);

		boss.m_21153_(700);
		ServerPlayer alice = player("Alice", 10, true);
		Launcher.tick(server, 1);
		assertEquals(Operation.ADD, bossPackets(alice).get(0).operation());
		// Health was lowered to 700 before Alice joined; once she tracks the boss, it is full
		// again.
		assertEquals(boss.m_21233_(), boss.m_21223_());
		boss.m_6469_(DamageSource.m_19370_(alice), 30);
		Launcher.tick(server, 1);
		ClientboundBossEventPacket last = bossPackets(alice).get(bossPackets(alice).size() - 1);
		assertEquals(Operation.UPDATE_PROGRESS, last.operation());
		assertEquals(boss.m_21223_() / boss.m_21233_(), last.progress(), 1e-6);
		assertTrue(last.progress() < 1);

		alice.m_6034_(5000, 64, 0);
		Launcher.tick(server, 1);
		// Once Alice is moved to x 5000, the last packet she receives is REMOVE.
		assertEquals(Operation.REMOVE, bossPackets(alice).get(bossPackets(alice).size() - 1).operation());
	}

	@Test
	void targetsEveryPlayerInRangeButCreativeOnes() {
		EntityVoidMaster boss = boss(750);
		ServerPlayer near = player("Near", 20, true), far = player("Far", 150, true), creative = player("Creative", 30, true);
		player("Away", 300, true);
		creative.m_150110_().f_35937_ = true;
		Launcher.tick(server, 1);
		// The players at x 20 and 150 become targets and the one at 300 does not; the creative
		// player at 30 is skipped even though it is in range.
		assertEquals(Set.of(near, far), new HashSet<>(boss.getAttackTargets()));
		player("Late", 10, true);
		Launcher.tick(server, 1);
		// A player joining after the targets are chosen is still not among them a tick later.
		assertEquals(Set.of(near, far), new HashSet<>(boss.getAttackTargets()));
	}

	// Lasers fired in 60 ticks: a volley of 20 cycles from one head, 40 cycles from two, then
	// three heads without pause.
	@Test
	void laserVolleysGrowWithThePhase() {
		// Phases 1 to 3 are reached at 700, 375 and 100 health. The volleys give 20 lasers; then
		// 40 cycles times two heads = 80; then 60 ticks times three heads = 180.
		int[] expected = {20, 80, 180};
		float[] health = {700, 375, 100};
		for (int phase = 0; phase < 3; phase++) {
			EntityVoidMaster boss = boss(health[phase]);
			player("Target", 20, true);
			// A set, so a laser that lives for several ticks is counted only once.
			Set<EntityVoidLaser> seen = new HashSet<>();
			for (int i = 0; i < 60; i++) {
				Launcher.tick(server, 1);
				if (i == 0) boss.m_21153_(health[phase]); // the first player to track it healed it
				seen.addAll(all(EntityVoidLaser.class));
			}
			assertEquals(phase + 1, boss.getPhase());
			assertEquals(expected[phase], seen.size(), "phase " + (phase + 1));
			clear();
		}
	}

	@Test
	void laserHurtsWhatItHitsWithItsOwnersDamage() {
		EntityVoidMaster owner = EntityRegistries.VOIDMASTER.m_20615_(level);
		ServerPlayer hit = player("Hit", 30, false);
		ServerPlayer sheltered = player("Sheltered", -30, false);
		// The stone at x −20 stands between the origin and Sheltered at −30; nothing stands
		// between the origin and Hit at 30.
		level.m_46597_(new BlockPos(-20, 64, 0), Blocks.f_50069_.m_49966_());
		for (int dx : new int[] {1, -1}) {
			EntityVoidLaser laser = new EntityVoidLaser(EntityRegistries.VOIDLASER, level);
			laser.m_6034_(0, 64.5, 0);
			laser.m_5602_(owner);
			laser.m_6686_(dx, 0, 0, 5.0F, 0.0F);
			level.m_7967_(laser);
		}
		Launcher.tick(server, 10);
		// 994 means a 6-point hit, the same 6 the scaling test reads from the unscaled boss.
		assertEquals(994, hit.m_21223_());
		assertEquals(1000, sheltered.m_21223_());
		assertTrue(all(EntityVoidLaser.class).isEmpty());
	}

	@Test
	void blackHolePullsTowardsThePointAheadThenLaunchesWhoIsHeldThere() {
		EntityVoidMaster boss = boss(750);
		ServerPlayer pulled = player("Pulled", 32, true), held = player("Held", 22, true);
		held.m_20256_(new Vec3(1, 0, 0));
		Launcher.tick(server, 1);
		// Pulled, at x 32, starts moving at −0.5 on x, while Held, at 22, has its set motion of 1
		// cleared to 0.
		assertEquals(1, boss.getBlackHole());
		assertEquals(-0.5, pulled.m_20184_().f_82479_, 1e-6);
		assertEquals(0, held.m_20184_().m_82553_());
		// The loop is capped at 200 ticks, so a black hole that never ends fails the assertions
		// below instead of hanging.
		for (int i = 0; i < 200 && boss.getBlackHole() == 1; i++)
			Launcher.tick(server, 1);
		// When the hold ends, Held is launched at 15 on x and 1.5 on y, Pulled still moves towards
		// negative x, and two ticks later the state reads −1.
		assertEquals(15, held.m_20184_().f_82479_, 1e-6);
		assertEquals(1.5, held.m_20184_().f_82480_, 1e-6);
		assertTrue(pulled.m_20184_().f_82479_ < 0);
		Launcher.tick(server, 2);
		assertEquals(-1, boss.getBlackHole());
	}

	@Test
	void nullifySparesWhoStandsInWaterOrLava() {
		EntityVoidMaster boss = boss(700);
		ServerPlayer dry = player("Dry", 10, false), wet = player("Wet", -10, false), burning = player("Burning", 0, false);
		burning.m_6034_(0, 64, 10);
		level.m_46597_(new BlockPos(-10, 64, 0), Blocks.f_49990_.m_49966_());
		level.m_46597_(new BlockPos(0, 64, 10), Blocks.f_49991_.m_49966_());
		Launcher.tick(server, 1);
		boss.m_21153_(700);
		Launcher.tick(server, 38);
		// Nullify is active 39 ticks after the players join and ends within 91 more ticks.
		assertTrue(boss.getNullify());
		float dryBefore = dry.m_21223_(), wetBefore = wet.m_21223_(), burningBefore = burning.m_21223_();
		Launcher.tick(server, 1);
		// One tick later the dry player loses at least 950 or drops to 0, while the players
		// standing in water or lava lose less than 100.
		assertTrue(dry.m_21223_() <= Math.max(0, dryBefore - 950));
		assertTrue(wetBefore - wet.m_21223_() < 100);
		assertTrue(burningBefore - burning.m_21223_() < 100);
		Launcher.tick(server, 90);
		assertFalse(boss.getNullify());
	}

	@Test
	void handsMoveOntoTheirTargetsAndOneStrikesPerCycle() {
		EntityVoidMaster boss = boss(750);
		List<ServerPlayer> players = List.of(player("Left", 10, false), player("Right", -10, false));
		Launcher.tick(server, 1);
		Set<Entity> targets = new HashSet<>();
		// After one tick each hand hovers 1.8 above its own target, and the two targets are the
		// two players.
		for (EntityExtraPart hand : boss.getCustomParts()) {
			targets.add(hand.m_5448_());
			assertAt(hand.m_5448_().m_20182_().m_82520_(0, 1.8, 0), hand);
		}
		assertEquals(new HashSet<>(players), targets);
		Launcher.tick(server, 9);
		// Nine ticks later exactly one player has the effect f_19610_, because only one hand
		// strikes per cycle.
		assertEquals(1, players.stream().filter(p -> p.m_21124_(MobEffects.f_19610_) != null).count());
		// Two ticks later both hands have dropped their targets and are back at rest; 20 ticks
		// after that, the effect has worn off.
		Launcher.tick(server, 2);
		for (EntityExtraPart hand : boss.getCustomParts()) {
			assertNull(hand.m_5448_());
			assertEquals(15, restDistance(boss, hand), 1e-3);
		}
		Launcher.tick(server, 20);
		assertTrue(players.stream().allMatch(p -> p.m_21124_(MobEffects.f_19610_) == null));
	}

	@Test
	void bigHitsAreSentBackAndPhaseThreeDoublesButNotWhatBypassesInvulnerability() {
		EntityVoidMaster boss = boss(750);
		ServerPlayer attacker = player("Attacker", 10, false);
		// A 40-point hit is refused whether or not it has an attacker, so health stays at 750; the
		// attacker loses 80 for it, twice the hit.
		assertFalse(boss.m_6469_(DamageSource.m_19370_(attacker), 40));
		assertFalse(boss.m_6469_(new DamageSource("generic"), 40));
		assertEquals(750, boss.m_21223_());
		assertEquals(920, attacker.m_21223_());
		// 30 is accepted, so the refusal threshold lies above 30 and at most 40.
		assertTrue(boss.m_6469_(DamageSource.m_19370_(attacker), 30));
		assertEquals(720, boss.m_21223_());
		boss.m_21153_(100);
		boss.m_6469_(DamageSource.m_19370_(attacker), 10);
		// At 100 health (phase 3), a 10-point hit costs 20.
		assertEquals(80, boss.m_21223_());
		boss.m_6469_(DamageSource.f_19318_, 40);
		// The f_19318_ source is neither refused at 40 nor doubled: health goes from 80 to 40.
		assertEquals(40, boss.m_21223_());
	}

	static List<ItemEntity> killAndCollect(EntityVoidMaster boss) {
		// One tick runs first so the players are watching before the 10000-point kill.
		Launcher.tick(server, 1);
		boss.m_6469_(DamageSource.f_19318_, 10000);
		return all(ItemEntity.class);
	}

	@Test
	void deathDropsTheTomeByChancePerPlayerABookPerWatcherAndMoreExperience() {
		DungeonsModConfig.COMMON.legendaryLootChance.set(50);
		EntityVoidMaster boss = boss(750);
		for (String name : List.of("First", "Second", "Third", "Fourth"))
			player(name, 10, true);
		List<ItemEntity> drops = killAndCollect(boss);
		// With four watchers and a chance of 50, exactly one tome drops in this world.
		assertEquals(1, drops.stream().filter(d -> d.m_32055_().m_41720_() == ItemRegistries.VOID_TOME).count());
		List<CompoundTag> books = drops.stream().filter(d -> d.m_32055_().m_41720_() == Items.f_42690_).map(d -> EnchantedBookItem.m_41163_(d.m_32055_()).m_128728_(0)).toList();
		assertEquals(4, books.size());
		// Each book's first enchantment is read, and the four ids are distinct and none of them is
		// the binding curse.
		assertEquals(4, books.stream().map(b -> b.m_128461_("id")).filter(id -> !id.equals("minecraft:binding_curse")).distinct().count());
		assertTrue(books.stream().allMatch(b -> b.m_128448_("lvl") == 50 && EnchantedBookItem.m_41163_(drops.get(0).m_32055_()).size() <= 1));
		// Four watchers give one orb of 12600 experience, against 9000 with only a creative
		// watcher.
		assertEquals(12600, all(ExperienceOrb.class).get(0).m_20801_());
		assertTrue(boss.getCustomParts().stream().noneMatch(Entity::m_6084_));
	}

	@Test
	void creativeWatchersGetABookButNoChanceAtTheTome() {
		DungeonsModConfig.COMMON.legendaryLootChance.set(100);
		EntityVoidMaster boss = boss(750);
		player("Creative", 10, true).m_150110_().f_35937_ = true;
		List<ItemEntity> drops = killAndCollect(boss);
		// Even at a chance of 100, the creative watcher gets only a book and no tome.
		assertEquals(List.of(Items.f_42690_), drops.stream().map(d -> d.m_32055_().m_41720_()).toList());
		assertEquals(9000, all(ExperienceOrb.class).get(0).m_20801_());
	}

	@Test
	void cemeteryPositionsSurviveARestartAndTombsFillTheNextFreeSlot() {
		EntityVoidMaster boss = boss(750);
		boss.cementeryPositions.put("leftCementery1", new BlockPos(0, 64, 0));
		boss.cementeryPositions.put("leftCementery2", new BlockPos(1, 64, 0));
		boss.cementeryPositions.put("rightCementery1", new BlockPos(0, 64, 20));
		boss.cementeryPositions.put("rightCementery2", new BlockPos(1, 64, 20));
		server.stop();
		start();
		EntityVoidMaster loaded = (EntityVoidMaster) level.getAllEntities().stream().filter(EntityVoidMaster.class::isInstance).findFirst().orElseThrow();
		// The cemetery map is saved with the boss and is equal after a restart.
		assertEquals(boss.cementeryPositions, loaded.cementeryPositions);

		loaded.tombPlayer(server.joinPlayer("Alice"));
		loaded.tombPlayer(server.joinPlayer("Bob"));
		assertEquals(Blocks.f_50652_, level.m_8055_(new BlockPos(0, 68, 0)).m_60734_());
		assertEquals(Direction.NORTH, level.m_8055_(new BlockPos(0, 67, -1)).m_61143_(WallSignBlock.f_58064_));
		assertEquals("Alice", ((SignBlockEntity) level.m_7702_(new BlockPos(0, 67, -1))).m_155706_(1, false).getString());
		// Bob's tomb goes to rightCementery1 at (0, 64, 20), with a south-facing sign at (0, 67,
		// 21), and not to leftCementery2.
		assertEquals(Direction.SOUTH, level.m_8055_(new BlockPos(0, 67, 21)).m_61143_(WallSignBlock.f_58064_));
		assertEquals("Bob", ((SignBlockEntity) level.m_7702_(new BlockPos(0, 67, 21))).m_155706_(1, false).getString());
		server.stop();
		start();
		assertEquals("Alice", ((SignBlockEntity) level.m_7702_(new BlockPos(0, 67, -1))).m_155706_(1, false).getString());
	}

	@Test
	void scalingDifficultyStrengthensTheBossPerPlayerWhenConfigured() {
		EntityVoidMaster boss = boss(375);
		player("First", 10, true);
		player("Second", -10, true);
		Launcher.tick(server, 1);
		// This is the health fraction after the first tick; scaling must keep it unchanged.
		float fraction = boss.m_21223_() / boss.m_21233_();
		Launcher.tick(server, 5);
		// With two players, f_22281_ reads 6 × 1.7 = 10.2 and the health fraction is unchanged.
		assertEquals(6 * 1.7, boss.m_21133_(Attributes.f_22281_), 1e-6);
		assertEquals(fraction, boss.m_21223_() / boss.m_21233_(), 1e-6);
		server.stop();
		start();
		boss = all(EntityVoidMaster.class).get(0);
		// After a restart the fraction is kept, and the attribute is scaled again once both
		// players rejoin.
		assertEquals(fraction, boss.m_21223_() / boss.m_21233_(), 1e-6);
		player("First", 10, true);
		player("Second", -10, true);
		Launcher.tick(server, 5);
		assertEquals(6 * 1.7, boss.m_21133_(Attributes.f_22281_), 1e-6);
		clear();
		DungeonsModConfig.COMMON.scalingDifficulty.set(false);
		boss = boss(750);
		player("First", 10, true);
		player("Second", -10, true);
		Launcher.tick(server, 5);
		// With scalingDifficulty off, two players leave the attribute at the base 6.
		assertEquals(6, boss.m_21133_(Attributes.f_22281_), 1e-6);
	}

	@Test
	void bossBreaksTheBlocksItStandsIn() {
		level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
		level.m_46597_(new BlockPos(1, 70, 0), Blocks.f_50069_.m_49966_());
		level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_());
		level.m_46597_(new BlockPos(0, 65, 0), Blocks.f_49990_.m_49966_());
		boss(750);
		Launcher.tick(server, 1);
		// The stone at y 64 and at (1, 70, 0) is broken, while the water at y 65 and the stone at
		// y 63 stay.
		assertEquals(Blocks.f_49990_, level.m_8055_(new BlockPos(0, 65, 0)).m_60734_());
		assertTrue(level.m_8055_(new BlockPos(1, 70, 0)).m_60795_());
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60795_());
		assertFalse(level.m_8055_(new BlockPos(0, 63, 0)).m_60795_());
	}

	@Test
	void creativeTabShowsTheSunOverdrive() {
		// m_40787_ gives a stack of SUN_OVERDRIVE, and m_6151_ lists the three items in the order
		// ItemRegistries declares them.
		assertEquals(ItemRegistries.SUN_OVERDRIVE, SItemGroup.MISC.m_40787_().m_41720_());
		NonNullList<ItemStack> items = NonNullList.m_122779_();
		SItemGroup.MISC.m_6151_(items);
		assertEquals(List.of(ItemRegistries.SUN_OVERDRIVE, ItemRegistries.VOID_TOME, ItemRegistries.DUNGEONS_BOOK), items.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void translatableBookShowsKeysAndOpensItsPagesOnTheClient() {
		server.joinPlayer("Reader");
		ItemStack book = new ItemStack(ItemRegistries.DUNGEONS_BOOK);
		book.m_41784_().m_128359_("title", "book.dungeonsmod.title");
		book.m_41784_().m_128359_("author", "book.dungeonsmod.author");
		ListTag pages = new ListTag();
		pages.add(StringTag.m_129297_("book.dungeonsmod.page1"));
		pages.add(StringTag.m_129297_("book.dungeonsmod.page2"));
		book.m_41784_().m_128365_("pages", pages);
		assertEquals("book.dungeonsmod.title", ((TranslatableComponent) book.m_41786_()).m_131328_());
		List<Component> tooltip = new ArrayList<>();
		// The author key appears as the first argument of the first tooltip line.
		book.m_41720_().m_7373_(book, null, tooltip, null);
		assertEquals("book.dungeonsmod.author", ((TranslatableComponent) ((TranslatableComponent) tooltip.get(0)).m_131329_()[0]).m_131328_());

		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91080_ = null;
		minecraft.f_91074_.m_21008_(InteractionHand.MAIN_HAND, book);
		book.m_41682_(level, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		// Used with the server level, the book opens no screen; used with the client level, it
		// opens a DMReadBookScreen.
		assertNull(minecraft.f_91080_);
		book.m_41682_(minecraft.f_91073_, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		DMReadBookScreen screen = (DMReadBookScreen) minecraft.f_91080_;
		for (int i = 0; i < 3; i++) {
			screen.m_6305_(null, 0, 0, 0);
			screen.pageForward();
		}
		// Each render draws a header and then the page text, and a third pageForward stays on page
		// 2 of 2.
		assertEquals(List.of("Page 1 of 2 at 265,18", "book.dungeonsmod.page1 at 153,32", "Page 2 of 2 at 265,18", "book.dungeonsmod.page2 at 153,32", "Page 2 of 2 at 265,18",
				"book.dungeonsmod.page2 at 153,32"), screen.drawn);
		screen.pageBack();
		screen.m_6305_(null, 0, 0, 0);
		// After pageBack, the fourth render draws page 1 again; its text is entry 7, following its
		// header at entry 6.
		assertEquals("book.dungeonsmod.page1 at 153,32", screen.drawn.get(7));
	}

	@Test
	void superPaintingHangsAtItsPositionAndFacingWithItsMotive() {
		level.m_7967_(new SuperPaintingEntity(level, new BlockPos(3, 65, 7), Direction.EAST));
		server.stop();
		start();
		Painting painting = all(Painting.class).get(0);
		assertEquals(new BlockPos(3, 65, 7), painting.m_31748_());
		assertEquals(Direction.EAST, painting.m_6350_());
		assertEquals(Motive.f_31888_, painting.f_31902_);
		// After a restart the entity loads as a plain painting of type f_20506_, with the same
		// position and facing and the motive f_31888_.
		assertEquals(EntityType.f_20506_, painting.m_6095_());
	}
}
