// Stand-in for Minecraft's GoalSelector (class_1355): starts, continues, stops and ticks its goals by priority.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class class_1355 {
    public final List<class_1352> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goal.priority = priority;
        goals.add(goal);
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(predicate); }

    void tick() {
        for (class_1352 goal : goals) {
            if (goal.running) {
                goal.running = goal.method_6266();
                if (!goal.running) goal.stop();
            } else if (goal.method_6264()) {
                goal.running = true;
                goal.method_6269();
            }
            if (goal.running) goal.method_6268();
        }
    }
}
