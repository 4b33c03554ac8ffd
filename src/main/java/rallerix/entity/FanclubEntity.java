/*
 * A summoned ally mob built on class_1642 that follows one owning player, targets class_1588
 * entities and fires GasterBlasterEntity projectiles at whatever it is targeting. method_5959
 * clears all inherited goals and installs its own, with FollowOwnerGoal as the second;
 * method_18395 then refuses the owner, other fanclubs and super iron golems as targets, mirroring
 * the checks in GasterBlasterEntity. The owner is held only as a UUID, resolved to a player
 * through the server's player list by getOwner and saved under OwnerUUID. Nothing here calls
 * setOwner or equipWithOpGear, so an owner and gear exist only if the spawning code calls them.
 */
package rallerix.entity;

import rallerix.FanclubSummonCard;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FanclubEntity extends class_1642 {
    /**
     * Null until setOwner or a saved OwnerUUID sets it; while null, getOwner returns null,
     * FollowOwnerGoal never starts and method_18395 skips the owner check.
     */
    private UUID ownerUuid;
    /**
     * Counts down by one per server-side method_5773 call; a shot is allowed once it is 0 or less.
     */
    private int gasterBlasterCooldown = 0;
    private static final int GASTER_COOLDOWN_MAX = 60; // 3 seconds

    public FanclubEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
        this.method_7217(false);
    }

    /**
     * Starts from class_1642's default set and overrides six values; FanclubSummonCard registers
     * the result for FANCLUB_ENTITY_TYPE, so every fanclub spawns with them.
     */
    public static class_5132.class_5133 createFanclubAttributes() {
        return class_1642.method_26940()
            .method_26868(class_5134.field_23716, 1000.0) // 500 hearts
            .method_26868(class_5134.field_23721, 500.0)
            .method_26868(class_5134.field_23719, 0.35)
            .method_26868(class_5134.field_23724, 100.0)
            .method_26868(class_5134.field_23725, 50.0)
            .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        // Both selectors are cleared with an always-true predicate first, so none of the
        // superclass's goals remain alongside the ones added below.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);

        this.field_6201.method_6277(1, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(2, new FollowOwnerGoal());
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // Targets any class_1588; method_18395 below still filters out the owner and allies.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1588.class, true));
    }

    public void setOwner(class_1657 player) {
        // Stores just the UUID, not the player object; every later use resolves it again through
        // getOwner.
        this.ownerUuid = player.method_5667();
    }

    /**
     * Returns null when no owner is set or the world is not a class_3218; otherwise it returns the
     * player-list lookup for the UUID, which every caller here null-checks.
     */
    public class_1657 getOwner() {
        if (this.ownerUuid == null) return null;
        class_1937 world = this.method_37908();
        if (world instanceof class_3218 serverWorld) {
            return serverWorld.method_8503().method_3760().method_14602(this.ownerUuid);
        }
        return null;
    }

    /**
     * Puts fresh stacks in the main hand and four armor slots, then passes 0.0f to method_5946 for
     * those same five slots.
     */
    public void equipWithOpGear() {
        class_1799 sword = new class_1799(class_1802.field_22022);
        this.method_5673(class_1304.field_6173, sword);

        class_1799 helmet = new class_1799(class_1802.field_22027);
        class_1799 chestplate = new class_1799(class_1802.field_22028);
        class_1799 leggings = new class_1799(class_1802.field_22029);
        class_1799 boots = new class_1799(class_1802.field_22030);

        this.method_5673(class_1304.field_6169, helmet);
        this.method_5673(class_1304.field_6174, chestplate);
        this.method_5673(class_1304.field_6172, leggings);
        this.method_5673(class_1304.field_6166, boots);

        this.method_5946(class_1304.field_6173, 0.0f);
        this.method_5946(class_1304.field_6169, 0.0f);
        this.method_5946(class_1304.field_6174, 0.0f);
        this.method_5946(class_1304.field_6172, 0.0f);
        this.method_5946(class_1304.field_6166, 0.0f);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // All blaster logic runs only where field_9236 is false, so the cooldown and the shots are
        // kept on one side.
        if (!this.method_37908().field_9236) {
            // Fire Gaster Blaster at targets
            if (this.gasterBlasterCooldown > 0) {
                this.gasterBlasterCooldown--;
            }

            class_1309 target = this.method_5968();
            if (target != null && target.method_5805() && this.gasterBlasterCooldown <= 0) {
                double distance = this.method_5739(target);
                // The cooldown resets only when a shot fires, so a target beyond 20 blocks is
                // re-checked every update and shot as soon as it comes in range.
                if (distance < 20.0) { // Within 20 blocks
                    fireGasterBlaster(target);
                    this.gasterBlasterCooldown = GASTER_COOLDOWN_MAX;
                }
            }
        }
    }

    /**
     * The blaster starts at this mob's method_23320 point with this mob as owner, which is what
     * lets GasterBlasterEntity spare the owning player. Its velocity is the vector to the target's
     * method_23323(0.5) point scaled to length 1.5: dx 3, dy 0, dz 4 gives length 5 and velocity
     * (0.9, 0, 1.2).
     */
    private void fireGasterBlaster(class_1309 target) {
        class_1937 world = this.method_37908();
        if (world instanceof class_3218) {
            GasterBlasterEntity blaster = new GasterBlasterEntity(FanclubSummonCard.GASTER_BLASTER_ENTITY_TYPE, world);
            blaster.method_5814(this.method_23317(), this.method_23320(), this.method_23321());
            blaster.method_7432(this);

            // Point towards target
            double dx = target.method_23317() - this.method_23317();
            double dy = target.method_23323(0.5) - this.method_23320();
            double dz = target.method_23321() - this.method_23321();
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // When the target sits exactly on the start point the length is 0; skipping the
            // division avoids a NaN velocity and leaves the blaster's default motion.
            if (length > 0) {
                double speed = 1.5;
                blaster.method_18800(dx / length * speed, dy / length * speed, dz / length * speed);
            }

            world.method_8649(blaster);
        }
    }

    @Override
    public boolean method_18395(class_1309 target) {
        // Only compared when an owner is set, so for an ownerless fanclub the decision falls to
        // the two checks below and the superclass.
        if (this.ownerUuid != null && target.method_5667().equals(this.ownerUuid)) {
            return false;
        }
        if (target instanceof FanclubEntity) {
            return false;
        }
        if (target instanceof SuperIronGolemEntity) {
            return false;
        }
        return super.method_18395(target);
    }

    @Override
    protected boolean method_7216() {
        return false;
    }

    @Override
    public boolean method_7209() {
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // An ownerless fanclub writes no OwnerUUID key, and method_5749 then leaves ownerUuid as
        // it was.
        if (this.ownerUuid != null) {
            nbt.method_10582("OwnerUUID", this.ownerUuid.toString());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key, or a string that UUID.fromString rejects, leaves ownerUuid unchanged,
        // which is null on a freshly loaded entity.
        nbt.method_10558("OwnerUUID").ifPresent(uuidStr -> {
            try {
                this.ownerUuid = UUID.fromString(uuidStr);
            } catch (IllegalArgumentException e) {
                // Invalid UUID
            }
        });
    }

    /**
     * Starts beyond 10 blocks (squared distance 100) and stops within 5 (squared 25). The gap
     * keeps it from toggling on and off at one edge. It also stops when the owner dies or is in
     * another world, and it claims movement, so it does not run while the attack goal does.
     */
    private class FollowOwnerGoal extends class_1352 {
        private class_1657 owner;
        private int updateCountdown;

        FollowOwnerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Caches the owner found here; method_6266 and method_6268 keep using this same object
            // without looking it up again.
            this.owner = FanclubEntity.this.getOwner();
            return owner != null && owner.method_37908() == FanclubEntity.this.method_37908() && FanclubEntity.this.method_5858(owner) > 100.0; // 10 blocks
        }

        @Override
        public boolean method_6266() {
            // Unlike the start check, this also requires the owner to be alive.
            return this.owner != null && this.owner.method_5805() && this.owner.method_37908() == FanclubEntity.this.method_37908()
                && FanclubEntity.this.method_5858(this.owner) > 25.0;
        }

        @Override
        public void method_6269() {
            // Zero makes the first method_6268 call decrement to -1 and repath at once instead of
            // waiting ten calls.
            this.updateCountdown = 0;
        }

        @Override
        public void method_6268() {
            // Repaths on every tenth call: after a reset to 10, the next nine calls bring it down
            // to 1 and the tenth brings it to 0 and repaths.
            if (--this.updateCountdown <= 0) {
                this.updateCountdown = 10;
                if (this.owner != null) {
                    FanclubEntity.this.method_5942().method_6335(this.owner, 1.2);
                    // Squared distance above 400, that is 20 blocks, teleports the mob beside the
                    // owner: x and z each get an offset of (r - 0.5) * 4.0 from a field_5974 draw
                    // r, so r = 0.75 puts it 1 block off on that axis, at the owner's method_23318
                    // height.
                    if (FanclubEntity.this.method_5858(this.owner) > 400.0) {
                        double x = this.owner.method_23317() + (FanclubEntity.this.field_5974.method_43058() - 0.5) * 4.0;
                        double z = this.owner.method_23321() + (FanclubEntity.this.field_5974.method_43058() - 0.5) * 4.0;
                        FanclubEntity.this.method_6082(x, this.owner.method_23318(), z, false);
                    }
                }
            }
        }
    }
}
