package rallerix;

import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod once through its fabric.mod.json, as the host does, and sets a survival player at
 * (100.5, 64, 100.5) in a fresh server world for each test.
 */
public abstract class ModTest {
    protected static final class_2680 STONE = new class_2680("stone");
    /** A zombie with 1000 health, so that each hit shows its exact damage. */
    protected static final class_1299<class_1642> BRUTE = FabricEntityTypeBuilder.create(class_1311.field_6294, class_1642::new)
        .dimensions(class_4048.method_18385(0.6f, 1.95f)).build(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("test", "brute")));

    protected final class_3218 world = new class_3218();
    protected final class_3222 player = spawn(new class_3222(world), 100.5, 100.5);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
        FabricDefaultAttributeRegistry.register(BRUTE, class_1642.method_26940().method_26868(class_5134.field_23716, 1000.0));
    }

    protected <T extends class_1297> T spawn(T entity, double x, double z) {
        entity.method_5814(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    protected class_1799 use(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_31548().main[0] = stack;
        item.method_7836(world, player, class_1268.MAIN_HAND);
        return stack;
    }

    protected <T> List<T> all(Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
