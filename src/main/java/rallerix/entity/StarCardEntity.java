/*
 * A thrown card that damages living entities it hits, then flies back to its owner and, for a
 * player without the method_31549().field_7477 flag, goes back into the inventory. The returning
 * flag switches it from outbound to homing: it turns on at the first entity or field_1332 hit, or
 * after MAX_TRAVEL_TIME updates. While returning, method_5773 on the server steers it straight at
 * the owner each update and removes it within 1.5 blocks, or at once if the owner is missing or
 * dead. method_7490 returns 0 while returning and 0.01 otherwise.
 */
package rallerix.entity;

import rallerix.FanclubSummonCard;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class StarCardEntity extends class_3857 {
    private static final float THROW_DAMAGE = 30.0f;
    /**
     * Set by the first hit or by the travel limit and never cleared, so a card that starts
     * returning stays returning until removed.
     */
    private boolean returning = false;
    /**
     * Counted on every method_5773 call, client and server alike, and still counted while
     * returning; only its first crossing of MAX_TRAVEL_TIME matters.
     */
    private int travelTime = 0;
    private static final int MAX_TRAVEL_TIME = 30;

    public StarCardEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public StarCardEntity(class_1937 world, class_1309 owner) {
        // Both extra constructors make their stack from FanclubSummonCard.STAR_CARD_ITEM, so they
        // need onInitialize to have assigned it.
        super(FanclubSummonCard.STAR_CARD_ENTITY_TYPE, owner, world, new class_1799(FanclubSummonCard.STAR_CARD_ITEM));
    }

    public StarCardEntity(class_1937 world, double x, double y, double z) {
        super(FanclubSummonCard.STAR_CARD_ENTITY_TYPE, x, y, z, world, new class_1799(FanclubSummonCard.STAR_CARD_ITEM));
    }

    @Override
    protected class_1792 method_16942() {
        return FanclubSummonCard.STAR_CARD_ITEM;
    }

    @Override
    protected double method_7490() {
        return this.returning ? 0.0 : 0.01;
    }

    /**
     * Unlike GasterBlasterEntity, this never removes the card and spares only its owner, so
     * fanclubs and golems take THROW_DAMAGE too.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            class_1297 target = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();

            // Don't hit owner
            if (target == owner) {
                return;
            }

            if (target instanceof class_1309 livingTarget) {
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_1282 damageSource = serverWorld.method_48963().method_48797(class_8111.field_42328, this, owner);

                    livingTarget.method_64397(serverWorld, damageSource, THROW_DAMAGE);

                    // Sound
                    serverWorld.method_43128(
                        null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_15016,
                        class_3419.field_15254,
                        1.0f, 1.2f
                    );

                    // Particles
                    serverWorld.method_65096(
                        class_2398.field_11205,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(),
                        10, 0.3, 0.3, 0.3, 0.1
                    );
                }
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            // Nothing here stops a returning card from reaching method_7454 again, so it can still
            // damage entities it meets on the way back.
            this.method_7454((class_3966) hitResult);
            if (!this.returning) {
                this.returning = true;
            }
        } else if (hitResult.method_17783() == class_239.class_240.field_1332 && !this.returning) {
            // Hit wall - start returning
            this.returning = true;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        this.travelTime++;

        // Start returning after max time
        if (!this.returning && this.travelTime >= MAX_TRAVEL_TIME) {
            this.returning = true;
        }

        // Homing runs only on the server, and the velocity is recomputed toward the owner's
        // current position each update, so it follows a moving owner.
        if (this.returning && !this.method_37908().field_9236) {
            class_1297 owner = this.method_24921();
            // A null or dead owner removes the card at once, with nothing handed back.
            if (owner != null && owner.method_5805()) {
                double dx = owner.method_23317() - this.method_23317();
                double dy = owner.method_23320() - this.method_23318();
                double dz = owner.method_23321() - this.method_23321();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // Example: an offset of dx 6, dy 0, dz 8 is distance 10, so the velocity becomes
                // (0.48, 0, 0.64); once the distance is under 1.5, the card is collected instead.
                if (distance < 1.5) {
                    // Return to player - add to inventory
                    if (owner instanceof class_1657 player && !player.method_31549().field_7477) {
                        class_1799 returnStack = new class_1799(FanclubSummonCard.STAR_CARD_ITEM);
                        if (!player.method_31548().method_7394(returnStack)) {
                            player.method_7328(returnStack, false);
                        }
                    }
                    this.method_37908().method_43128(
                        null,
                        owner.method_23317(), owner.method_23318(), owner.method_23321(),
                        class_3417.field_15197,
                        class_3419.field_15248,
                        0.5f, 1.5f
                    );
                    this.method_31472();
                    // Returning here skips the trail particle and the age check for a card that is
                    // already removed.
                    return;
                } else if (distance > 0) {
                    double speed = 0.8;
                    this.method_18800(dx / distance * speed, dy / distance * speed, dz / distance * speed);
                }
            } else {
                // Owner gone, just discard
                this.method_31472();
            }
        }

        // Spawn trail particles
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_11207,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.0, 0.0, 0.0, 0.0
                );
            }
        }

        // Max lifetime 10 seconds
        if (this.field_6012 > 200) {
            // This limit applies even while returning, so a card still far from its owner when
            // field_6012 passes 200 is removed without being given back.
            this.method_31472();
        }
    }
}
