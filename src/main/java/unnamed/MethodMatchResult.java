package unnamed;

/** A method found by name and parameters: its slots, and the names collected for it. */
public class MethodMatchResult {
    public final int firstSlot;
    public final int slotCount;
    public boolean matched;
    public final StringBuilder names = new StringBuilder();

    public MethodMatchResult(int firstSlot, int slotCount) {
        this.firstSlot = firstSlot;
        this.slotCount = slotCount;
    }

    public String getExceptionList() {
        return names.toString();
    }
}
