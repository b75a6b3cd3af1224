/*
 * Builds every entity type of the mod as the class initialises and hands them to the registry
 * event. Each field calls register, which builds the type under the id DungeonsMod.MOD_ID + ":" +
 * name, gives it the same registry name and appends it to TYPES. mob also uses the MONSTER
 * category and appends the type to MOBS. registerEntities then registers TYPES in field order.
 * TYPES and MOBS are declared above the type fields, so both lists exist before the first register
 * call.
 */
package com.vallenex.dungeonsmod.handlers;

import java.util.ArrayList;
import java.util.List;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.EntityLeech;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.EntityNoteHead;
import com.vallenex.dungeonsmod.entity.EntityPice;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.EntityWhirlwind;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityRegistries {

    /**
     * Every type in declaration order; this is the only input registerEntities reads.
     */
    private static final List<EntityType<?>> TYPES = new ArrayList<>();
    /**
     * Holds only the types made through mob. VOIDMASTER is MONSTER category but built by register
     * directly, so it is absent here, as are all the MISC types.
     */
    public static final List<EntityType<? extends Monster>> MOBS = new ArrayList<>();

    /**
     * The three types built here call m_20699_ and m_20702_ on their builders. The types made
     * through mob, and the last two types, call neither and keep the builder's defaults.
     */
    public static final EntityType<EntityVoidMaster> VOIDMASTER = register("voidmaster", EntityType.Builder.<EntityVoidMaster>m_20704_(EntityVoidMaster::new, MobCategory.MONSTER).m_20699_(3.0F, 9.0F).m_20702_(10));
    public static final EntityType<EntityExtraPart> EXTRA_PART = register("extra_part", EntityType.Builder.<EntityExtraPart>m_20704_(EntityExtraPart::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(10));
    public static final EntityType<EntityVoidLaser> VOIDLASER = register("voidlaser", EntityType.Builder.<EntityVoidLaser>m_20704_(EntityVoidLaser::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(8));
    /**
     * From here to SLIMEWOLF every type goes through mob, so each is MONSTER category and lands in
     * both TYPES and MOBS.
     */
    public static final EntityType<EntityAnthermite> ANTHERMITE = mob("anthermite", EntityAnthermite::new);
    public static final EntityType<EntityCrow> CROW = mob("crow", EntityCrow::new);
    public static final EntityType<EntityDeadhound> DEADHOUND = mob("deadhound", EntityDeadhound::new);
    public static final EntityType<EntityHaunter> HAUNTER = mob("haunter", EntityHaunter::new);
    public static final EntityType<EntityLeech> LEECH = mob("leech", EntityLeech::new);
    public static final EntityType<EntityLordSkeleton> LORDSKELETON = mob("lordskeleton", EntityLordSkeleton::new);
    public static final EntityType<EntityNoteHead> NOTEHEAD = mob("notehead", EntityNoteHead::new);
    public static final EntityType<EntityPice> PICE = mob("pice", EntityPice::new);
    public static final EntityType<EntityPiranha> PIRANHA = mob("piranha", EntityPiranha::new);
    public static final EntityType<EntityPitcher> PITCHER = mob("pitcher", EntityPitcher::new);
    public static final EntityType<EntityRogue> ROGUE = mob("rogue", EntityRogue::new);
    public static final EntityType<EntitySandCloud> SANDCLOUD = mob("sandcloud", EntitySandCloud::new);
    public static final EntityType<EntitySlimond> SLIMOND = mob("slimond", EntitySlimond::new);
    public static final EntityType<EntityWhirlwind> WHIRLWIND = mob("whirlwind", EntityWhirlwind::new);
    public static final EntityType<EntityCrawler> CRAWLER = mob("crawler", EntityCrawler::new);
    public static final EntityType<EntityDeserted> DESERTED = mob("deserted", EntityDeserted::new);
    public static final EntityType<EntityIronSlime> IRONSLIME = mob("ironslime", EntityIronSlime::new);
    public static final EntityType<EntityKing> KING = mob("king", EntityKing::new);
    public static final EntityType<EntityKraken> KRAKEN = mob("kraken", EntityKraken::new);
    public static final EntityType<EntitySun> SUN = mob("sun", EntitySun::new);
    public static final EntityType<EntityGuard> GUARD = mob("guard", EntityGuard::new);
    public static final EntityType<EntityScientist> SCIENTIST = mob("scientist", EntityScientist::new);
    public static final EntityType<EntitySlimewolf> SLIMEWOLF = mob("slimewolf", EntitySlimewolf::new);
    /**
     * The thrown-item types use bare MISC builders and stay out of MOBS.
     */
    public static final EntityType<EntityItemThrow> ITEMTHROW = register("itemthrow", EntityType.Builder.m_20704_(EntityItemThrow::new, MobCategory.MISC));
    public static final EntityType<EntitySunPlanet> SUNPLANET = register("sunplanet", EntityType.Builder.m_20704_(EntitySunPlanet::new, MobCategory.MISC));

    /**
     * Only classes extending Monster fit the bound. The type is added to MOBS after register has
     * added it to TYPES, so both lists keep the same relative order.
     */
    private static <T extends Monster> EntityType<T> mob(String name, EntityType.EntityFactory<T> factory) {
        EntityType<T> type = register(name, EntityType.Builder.m_20704_(factory, MobCategory.MONSTER));
        MOBS.add(type);
        return type;
    }

    /**
     * A repeated name is not checked: the second call would build another type with the same id
     * and add it to TYPES too.
     */
    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(DungeonsMod.MOD_ID + ":" + name);
        type.setRegistryName(DungeonsMod.MOD_ID, name);
        TYPES.add(type);
        return type;
    }

    /**
     * Runs only when this class is subscribed on a bus that posts the EntityType registry event. A
     * second call would register every type again.
     */
    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        TYPES.forEach(event.getRegistry()::register);
    }
}
