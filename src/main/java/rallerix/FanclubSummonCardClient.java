/*
 * Client-side setup that binds each of the four entity types from FanclubSummonCard to its own
 * renderer constructor, then logs once. Reading those static type fields triggers
 * FanclubSummonCard's class initialization, so the types already exist by the time they are passed
 * here.
 */
package rallerix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3886;
import net.minecraft.class_913;
import net.minecraft.class_953;
import net.minecraft.class_966;

@Environment(EnvType.CLIENT)
public class FanclubSummonCardClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register Fanclub Entity Renderer
        EntityRendererRegistry.register(
            FanclubSummonCard.FANCLUB_ENTITY_TYPE,
            class_3886::new
        );

        // Register Gaster Blaster Renderer
        EntityRendererRegistry.register(
            FanclubSummonCard.GASTER_BLASTER_ENTITY_TYPE,
            class_966::new
        );

        // Register Star Card Renderer
        EntityRendererRegistry.register(
            FanclubSummonCard.STAR_CARD_ENTITY_TYPE,
            class_953::new
        );

        // Register Super Iron Golem Renderer
        EntityRendererRegistry.register(
            FanclubSummonCard.SUPER_IRON_GOLEM_ENTITY_TYPE,
            class_913::new
        );

        FanclubSummonCard.LOGGER.info("Fanclub Summon Card Mod Client Initializer loaded.");
    }
}
