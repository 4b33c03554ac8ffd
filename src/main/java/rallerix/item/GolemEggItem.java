/*
 * Summons one SuperIronGolemEntity two units ahead of the user on server-side use. The spot comes
 * from the user's facing vector, is moved upward past blocks that fail method_26215, and the golem
 * gets the user as owner before it is added and a sound plays. One egg is consumed unless the
 * user's field_7477 flag is set; client-side use returns the same result without acting. The
 * tooltip shows three fixed lines.
 */
package rallerix.item;

import rallerix.FanclubSummonCard;
import rallerix.entity.SuperIronGolemEntity;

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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Super Iron Golem Egg - Summons a powerful iron golem that follows you
 */
public class GolemEggItem extends class_1792 {

    public GolemEggItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // Spawn position in front of player
            double x = user.method_23317() + user.method_5720().field_1352 * 2;
            double z = user.method_23321() + user.method_5720().field_1350 * 2;
            double y = user.method_23318();

            // Find valid spawn location
            class_2338 spawnPos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            // Same upward search as the summon card: at most ten steps above the user's height,
            // and the final block may still fail.
            while (!world.method_8320(spawnPos).method_26215() && spawnPos.method_10264() < user.method_23318() + 10) {
                spawnPos = spawnPos.method_10084();
            }

            SuperIronGolemEntity golem = new SuperIronGolemEntity(FanclubSummonCard.SUPER_IRON_GOLEM_ENTITY_TYPE, world);
            golem.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            // setOwner also calls method_6499(true) on the golem before it enters the world.
            golem.setOwner(user);

            world.method_8649(golem);

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_21077, class_3419.field_15248, 1.0f, 0.8f);

            // Consume egg
            if (!user.method_31549().field_7477) {
                // The egg is kept when the user's field_7477 flag is set.
                stack.method_7934(1);
            }

            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComp, 
                              Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Super Iron Golem Egg!").method_27692(class_124.field_1065));
        // These numbers are typed in, not read from the golem's constants.
        textConsumer.accept(class_2561.method_43470("HP: 500 | Damage: 250").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43470("Follows and protects you").method_27692(class_124.field_1080));
    }
}
