package rallerix.item;

import rallerix.entity.StarCardEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/**
 * Star Card - thrown like a boomerang, it strikes what it passes and flies back to the thrower
 */
public class StarCardItem extends class_1792 {

    private static final double THROW_SPEED = 1.5;

    public StarCardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            StarCardEntity card = new StarCardEntity(world, user);
            class_243 look = user.method_5720();
            card.method_18800(look.field_1352 * THROW_SPEED, look.field_1351 * THROW_SPEED, look.field_1350 * THROW_SPEED);
            world.method_8649(card);

            // StarCardEntity gives the card back only to a player outside creative mode, so only
            // that player spends one.
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }

            return class_1269.field_5812;
        }

        // The client side returns the same result without spawning; only the server throws the card.
        return class_1269.field_5812;
    }
}
