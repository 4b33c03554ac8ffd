/*
 * Defines a golem entity with raised health and damage, its own goal lists, and an owner kept only
 * as a UUID. setOwner records the player's UUID, and getOwner resolves it back to a player on
 * server worlds alone, so every owner-based behavior needs setOwner or a saved "OwnerUUID" first.
 * method_18395 filters out the owner, FanclubEntity and other golems of this class before
 * deferring to the parent check. The inner FollowOwnerGoal calls getOwner each time its start
 * check runs and reads the golem's state directly.
 */
package rallerix.entity;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Super Iron Golem - massive damage, follows and protects player
 */
public class SuperIronGolemEntity extends class_1439 {

    /**
     * Null until setOwner runs or a saved value parses; while null, the owner exclusion is skipped
     * and FollowOwnerGoal never starts.
     */
    private UUID ownerUuid;
    private static final double ATTACK_DAMAGE = 250.0;
    private static final double MAX_HEALTH = 500.0;

    public SuperIronGolemEntity(class_1299<? extends class_1439> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from the parent's attribute builder and overrides five entries. The egg tooltip
     * repeats MAX_HEALTH and ATTACK_DAMAGE as fixed text, so changing these constants leaves that
     * text stale.
     */
    public static class_5132.class_5133 createSuperGolemAttributes() {
        return class_1439.method_26886()
                .method_26868(class_5134.field_23716, MAX_HEALTH)
                .method_26868(class_5134.field_23721, ATTACK_DAMAGE)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23724, 50.0);
    }

    @Override
    protected void method_5959() {
        // Remove all inherited goals before adding our own
        this.field_6201.method_35113(goal -> true);
        // Clearing both lists with an always-true predicate leaves only the priorities added
        // below, so no inherited entry competes with them.
        this.field_6185.method_35113(goal -> true);
        
        // Priority 1 outranks the follow goal at 2, so while this goal holds movement the golem
        // does not follow its owner.
        this.field_6201.method_6277(1, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(2, new FollowOwnerGoal());
        this.field_6201.method_6277(3, new class_1394(this, 0.6));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // Candidates this goal finds still pass through method_18395 below, which removes the
        // owner and allied entities.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1588.class, true));
    }

    /**
     * The player must be non-null, since its UUID is read at once.
     */
    public void setOwner(class_1657 player) {
        this.ownerUuid = player.method_5667();
        this.method_6499(true);
    }

    public class_1657 getOwner() {
        // Returns null with no owner, on a world that is not class_3218, or when the server lookup
        // finds no player with this UUID.
        if (ownerUuid == null) return null;
        class_1937 world = this.method_37908();
        if (world instanceof class_3218 serverWorld) {
            return serverWorld.method_8503().method_3760().method_14602(ownerUuid);
        }
        return null;
    }
    
    @Override
    public boolean method_18395(class_1309 target) {
        // Never target the owner, matched by UUID
        if (this.ownerUuid != null && target.method_5667().equals(this.ownerUuid)) {
            return false;
        }
        
        // Don't attack fanclub entities
        if (target instanceof FanclubEntity) {
            return false;
        }
        
        // Don't attack other super golems
        if (target instanceof SuperIronGolemEntity) {
            return false;
        }
        
        // Reached only when none of the three exclusions match; the order of those checks does not
        // change the result.
        return super.method_18395(target);
    }
    
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // With no owner the key is left out, so a later read keeps ownerUuid null.
        if (ownerUuid != null) {
            nbt.method_10582("OwnerUUID", ownerUuid.toString());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // An absent key leaves the field untouched, and a malformed string is swallowed, so the
        // golem keeps whatever owner it had.
        nbt.method_10558("OwnerUUID").ifPresent(uuidStr -> {
            try {
                this.ownerUuid = UUID.fromString(uuidStr);
            } catch (IllegalArgumentException ignored) {}
        });
    }

    private class FollowOwnerGoal extends class_1352 {
        private class_1657 owner;
        /**
         * Counts calls to method_6268 left before the path is refreshed.
         */
        private int updateCountdown;

        // Claiming movement keeps this goal from running beside the attack goal, which outranks it.
        FollowOwnerGoal() {
            method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {
            owner = getOwner();
            // Starts only above 100 but keeps running until below 36; the gap stops the goal
            // flipping on and off at a single boundary. An owner in another world is not followed.
            return owner != null && owner.method_37908() == method_37908() && method_5858(owner) > 100.0;
        }

        public boolean method_6266() {
            // Unlike the start check, this also requires method_5805 on the owner, so the goal
            // ends once that check fails.
            return owner != null && owner.method_5805() && owner.method_37908() == method_37908() && method_5858(owner) > 36.0;
        }

        public void method_6269() {
            // Zero makes the first tick decrement to -1 and refresh the path at once.
            updateCountdown = 0;
        }

        public void method_6268() {
            if (--updateCountdown <= 0) {
                // The path is refreshed every tenth call rather than on every call.
                updateCountdown = 10;
                if (owner != null) {
                    method_5942().method_6335(owner, 1.0);
                    
                    // Teleport if too far
                    if (method_5858(owner) > 625.0) {
                        // The offset spans -3 to 3 around the owner; a draw of 0.75 gives (0.75 -
                        // 0.5) * 6 = 1.5.
                        double x = owner.method_23317() + (field_5974.method_43058() - 0.5) * 6;
                        double z = owner.method_23321() + (field_5974.method_43058() - 0.5) * 6;
                        // The height is copied from the owner with no search for free space,
                        // unlike the item spawn search.
                        method_6082(x, owner.method_23318(), z, false);
                    }
                }
            }
        }
    }
}
