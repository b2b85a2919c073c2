/*
 * Holds one named constant with its type, value, kind and an optional index array; the constructor
 * leaves indices unset, so it stays null until assigned.
 */
package unnamed;

import com.halomobi.ssp.base.core.common.ConstantPool;

public final class ConstantEntry {

    public String name;
    public String type;
    public String value;
    public int[] indices;
    public ConstantPool.a kind;

    public ConstantEntry(String name, String type, String value, ConstantPool.a kind) {
        super();
        this.name = name;
        this.type = type;
        this.value = value;
        this.kind = kind;
    }

}
