package net.minecraftforge.common;

// Stand-in for Forge's ForgeConfigSpec: values kept in memory, with no file, sections or comments.
public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String section) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public Builder comment(String comment) {
            return this;
        }

        /**
         * The key is dropped and the default is held directly, where Forge reads each value by key
         * from the loaded config.
         */
        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.set(defaultValue);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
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
