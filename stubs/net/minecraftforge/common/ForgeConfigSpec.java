package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Forge's ForgeConfigSpec: values held in memory by their dotted path; no file, no comments.
public class ForgeConfigSpec {
    public final Map<String, BooleanValue> values = new HashMap<>();

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.set(defaultValue);
            spec.values.put(String.join(".", path) + "." + key, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        private boolean value;

        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
