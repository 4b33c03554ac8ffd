/*
 * Summons a ring of FanclubEntity members on server-side use, after playing a sound. Each member's
 * position comes from its index, is moved upward past blocks that fail method_26215, gets the user
 * as owner and its gear, then is added to the world. One card is consumed unless the user's
 * field_7477 flag is set. Client-side use returns the same result without acting. method_7886
 * returns true for every stack, and the tooltip shows three fixed lines.
 */
package rallerix.item;

import rallerix.FanclubSummonCard;
import rallerix.entity.FanclubEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

/**
 * Fanclub Summon Card - Summons 30 OP fanclub members that follow you
 */
public class FanclubSummonCardItem extends class_1792 {

    /**
     * Sets both the loop count and the angle spacing; the tooltip's "30" is separate text.
     */
    private static final int FANCLUB_COUNT = 30;

    public FanclubSummonCardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // Play sound effect
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    FanclubSummonCard.FANCLUB_SUMMON_SOUND, class_3419.field_15248, 1.0f, 1.0f);

            // Summon 30 fanclub members around the player
            for (int i = 0; i < FANCLUB_COUNT; i++) {
                // Spaces members evenly around a full turn: i = 0 gives 0 and i = 15 gives π, the
                // opposite side.
                double angle = (2 * Math.PI * i) / FANCLUB_COUNT;
                // The radius grows by 0.1 per member, from 3.0 at i = 0 to 5.9 at i = 29, so the
                // ring opens into a spiral.
                double radius = 3.0 + (i / 10.0);
                double x = user.method_23317() + Math.cos(angle) * radius;
                double z = user.method_23321() + Math.sin(angle) * radius;
                double y = user.method_23318();

                // Find valid spawn location
                class_2338 spawnPos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
                // Climbs one block at a time while the block fails method_26215; for a user at y
                // 64 it stops at 74 at the latest, even if that block still fails.
                while (!world.method_8320(spawnPos).method_26215() && spawnPos.method_10264() < user.method_23318() + 10) {
                    spawnPos = spawnPos.method_10084();
                }

                FanclubEntity fanclub = new FanclubEntity(FanclubSummonCard.FANCLUB_ENTITY_TYPE, world);
                // The 0.5 offsets center the member in its block column.
                fanclub.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
                // The owner is set before method_8649 adds the member to the world.
                fanclub.setOwner(user);
                
                // Equip OP gear!
                fanclub.equipWithOpGear();

                world.method_8649(fanclub);
            }

            // Consume card (one-time use)
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }

            return class_1269.field_5812;
        }

        // Client side returns the same result without spawning or consuming.
        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComp, 
                              Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Summons 30 Fanclub Members!").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("They follow and protect you").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Equipped with OP gear & Gaster Blasters").method_27692(class_124.field_1064));
    }
}
