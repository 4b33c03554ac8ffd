// Stand-in for Minecraft's GoalSelector (class_1355): starts, continues, stops and ticks its goals by priority;
// a goal takes a control from a running goal of lower priority and waits for one of equal or higher.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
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
            if (goal.running && !goal.method_6266()) halt(goal);
        }
        for (class_1352 goal : goals) {
            if (goal.running) continue;
            List<class_1352> holders = goals.stream().filter(g -> g.running && !Collections.disjoint(g.controls, goal.controls)).toList();
            if (holders.stream().anyMatch(g -> g.priority <= goal.priority) || !goal.method_6264()) continue;
            holders.forEach(class_1355::halt);
            goal.running = true;
            goal.method_6269();
        }
        for (class_1352 goal : goals) {
            if (goal.running) goal.method_6268();
        }
    }

    static void halt(class_1352 goal) {
        goal.running = false;
        goal.stop();
    }
}
