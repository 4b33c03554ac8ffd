/*
 * A projectile that deals a fixed 60 damage to the first living entity it touches and then removes
 * itself. It spares its owner, any FanclubEntity or SuperIronGolemEntity, and the player who owns
 * a firing FanclubEntity. method_7488 routes entity hits to method_7454 and ends the blaster on
 * any other hit; method_5773 adds a trail particle each server update and removes it once
 * field_6012 passes 100.
 */
package rallerix.entity;

import rallerix.FanclubSummonCard;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class GasterBlasterEntity extends class_1687 {
    /**
     * Applied unchanged to each living entity hit, through a damage source that names this blaster
     * and its owner.
     */
    private static final float DAMAGE = 60.0f;

    public GasterBlasterEntity(class_1299<? extends class_1687> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts at the owner's method_23320 point and sets a unit velocity: direction (0, 3, 4) has
     * length 5 and becomes (0, 0.6, 0.8). FanclubEntity.fireGasterBlaster uses the other
     * constructor and a speed of 1.5 instead. A zero direction leaves the default motion.
     */
    public GasterBlasterEntity(class_1937 world, class_1309 owner, double directionX, double directionY, double directionZ) {
        super(FanclubSummonCard.GASTER_BLASTER_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320(), owner.method_23321());

        // Normalize direction
        double length = Math.sqrt(directionX * directionX + directionY * directionY + directionZ * directionZ);
        if (length > 0) {
            this.method_18800(directionX / length, directionY / length, directionZ / length);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            class_1297 target = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();

            // Don't hit owner or owner's fanclub
            if (target == owner) {
                // These early returns also skip method_31472, so a spared entity does not remove
                // the blaster and it keeps flying.
                return;
            }
            if (target instanceof FanclubEntity) {
                return;
            }
            if (target instanceof SuperIronGolemEntity) {
                return;
            }
            // Don't hit the player who owns the firing fanclub
            if (owner instanceof FanclubEntity ownerFanclub && target instanceof class_1309) {
                // Only a FanclubEntity owner is checked; if its getOwner is null, the player gets
                // no exemption and is hit.
                if (ownerFanclub.getOwner() != null && target.method_5667().equals(ownerFanclub.getOwner().method_5667())) {
                    return;
                }
            }

            if (target instanceof class_1309 livingTarget) {
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_1282 damageSource = serverWorld.method_48963().method_48797(class_8111.field_42349, this, owner);

                    livingTarget.method_64397(serverWorld, damageSource, DAMAGE);

                    // Visual effect
                    serverWorld.method_65096(
                        class_2398.field_22246,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(),
                        20, 0.5, 0.5, 0.5, 0.1
                    );
                }
            }
        }

        // Reached on every path that did not return early, including client-side calls and
        // non-living targets, so such a hit still ends the blaster.
        this.method_31472();
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Non-entity hits end the blaster only where field_9236 is false.
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        } else if (!this.method_37908().field_9236) {
            // Anything else ends the blaster
            this.method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_37908().field_9236) {
            // Spawn trail particles
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_23114,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.0, 0.0, 0.0, 0.0
                );
            }
        }

        // Max lifetime 5 seconds
        if (this.field_6012 > 100) {
            this.method_31472();
        }
    }

    @Override
    public boolean method_7503() {
        return true;
    }

    @Override
    protected float method_7466() {
        return 1.0f;
    }
}
