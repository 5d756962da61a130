package net.minecraftforge.eventbus.api;

// Stand-in for Forge's Event.
public class Event {
    /**
     * Lacks Forge's DENY value.
     */
    public enum Result {
        DEFAULT,
        ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
